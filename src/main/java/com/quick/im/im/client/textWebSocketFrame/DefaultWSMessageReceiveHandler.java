/*
 * Forwards chat messages to OnMessageArriveListener.onMessageArrive as raw JSON text: a frame
 * qualifies only when it carries no code and its command is "chat".
 */
package com.quick.im.im.client.textWebSocketFrame;

import android.text.TextUtils;

import com.quick.im_lib.defaultImpl.callback.OnMessageArriveListener;
import com.quick.im_lib.internal.handler.listener.MessageHandler;

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DefaultWSMessageReceiveHandler implements MessageHandler {

    private OnMessageArriveListener listener;

    public DefaultWSMessageReceiveHandler(OnMessageArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        // Precondition: msgObj must be a TextWebSocketFrame, since this cast is unchecked; JSON
        // parse failures are rethrown as RuntimeException.
        TextWebSocketFrame msg = (TextWebSocketFrame) msgObj;
        try {
            JSONObject jsonObject = new JSONObject(msg.text());
            String code = jsonObject.optString("code");
            // Any non-empty code, including "0", excludes the frame even when command is chat.
            if (!TextUtils.isEmpty(code)) {
                return false;
            }
            String command = jsonObject.optString("command");
            if (!TextUtils.isEmpty(command) && command.equals("chat")) {
                return true;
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
        Timber.i("type " + unwarp.text());
        // Nothing is parsed here; the listener receives the unmodified frame text, and with a null
        // listener the frame is only logged.
        if (listener != null) {
            Timber.i("type --- " + unwarp.text());
            listener.onMessageArrive(unwarp.text());
        }
    }
}
