/*
 * Picks out acknowledgements of sent messages, frames whose code is "0" and whose time is
 * positive, and hands their raw text to OnMessageArriveListener.onMessageSendResponse.
 */
package com.quick.im.im.client.textWebSocketFrame;

import android.text.TextUtils;

import com.quick.im_lib.defaultImpl.callback.OnMessageArriveListener;
import com.quick.im_lib.internal.handler.listener.MessageHandler;

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DefaultWSMessageSendResponseHandler implements MessageHandler {

    private OnMessageArriveListener listener;

    public DefaultWSMessageSendResponseHandler(OnMessageArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        TextWebSocketFrame msg = (TextWebSocketFrame) msgObj;
        try {
            JSONObject jsonObject = new JSONObject(msg.text());
            String code = jsonObject.optString("code");
            // optLong returns 0 when time is missing or not numeric, so code "0" with time 1700
            // matches, while code "0" without a time does not.
            Long time = jsonObject.optLong("time");
            if (TextUtils.equals("0", code)) {
                if (time > 0) {
                    return true;
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    @Override
    public void handleMsg(Object msgObj) {
        handleMsg((TextWebSocketFrame) msgObj);
    }

    public void handleMsg(TextWebSocketFrame unwarp) {
        Timber.i("SendResponse " + unwarp.text());
        // With a null listener the frame is only logged.
        if (listener != null) {
            Timber.i("SendResponse --- " + unwarp.text());
            listener.onMessageSendResponse(unwarp.text());
        }
    }
}
