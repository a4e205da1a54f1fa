/*
 * Claims text frames whose JSON code is anything but "0" and reports them as errors: handleMsg
 * logs the raw text and passes the code and the full text to OnReceiveErrorListener.onError.
 */
package com.quick.im.im.client.textWebSocketFrame;

import android.text.TextUtils;

import com.quick.im_lib.defaultImpl.callback.OnReceiveErrorListener;
import com.quick.im_lib.internal.handler.listener.MessageHandler;

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DefaultErrorRespHandler implements MessageHandler {


    private OnReceiveErrorListener listener;

    public DefaultErrorRespHandler(OnReceiveErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        if (msgObj instanceof TextWebSocketFrame) {
            try {
                JSONObject jsonObject = new JSONObject(((TextWebSocketFrame) msgObj).text());
                // optString yields "" when code is absent, so a frame with no code field, such as
                // one carrying only command "chat", is also claimed here; non-text frames never
                // are.
                String code = jsonObject.optString("code");
                if (!TextUtils.equals("0", code))
                    return true;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    @Override
    public void handleMsg(Object msgObj) {
        handleMsg((TextWebSocketFrame) msgObj);
    }

    public void handleMsg(TextWebSocketFrame unbox) {
        String s = unbox.text();
        Timber.i("异常信息 %s",s);
        try {
            // With a null listener the frame is only logged, and a JSON parse failure is logged
            // rather than thrown.
            if(listener != null){
                JSONObject jsonObject = new JSONObject(s);
                listener.onError(jsonObject.optString("code"), s);
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
