/*
 * Recognizes recall frames, whose command is "with_draw", and passes their raw text to
 * OnMessageArriveListener.onRecallMessageArrive.
 */
package com.quick.im.im.client.textWebSocketFrame;

import android.text.TextUtils;

import com.quick.im_lib.defaultImpl.callback.OnMessageArriveListener;
import com.quick.im_lib.internal.handler.listener.MessageHandler;

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 接收服务器响应
 */
public class DefaultWSRecallMessageReceiveHandler implements MessageHandler {


    private OnMessageArriveListener listener;

    public DefaultWSRecallMessageReceiveHandler(OnMessageArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        // Precondition: msgObj must be a TextWebSocketFrame; the cast is unchecked and a parse
        // failure is rethrown as RuntimeException.
        TextWebSocketFrame msg = (TextWebSocketFrame) msgObj;
        try {
            JSONObject jsonObject = new JSONObject(msg.text());
            String code = jsonObject.optString("code");
            String command = jsonObject.optString("command");
            // Both branches return the same test, so the match depends only on command: a recall
            // frame is taken whether or not it carries a code, unlike the chat and notification
            // handlers, which reject any code.
            if (!TextUtils.isEmpty(code)) {
                return (!TextUtils.isEmpty(command) && command.equals("with_draw"));
            }
            return (!TextUtils.isEmpty(command) && command.equals("with_draw"));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void handleMsg(Object msgObj) {
        handleMsg((TextWebSocketFrame) msgObj);
    }

    public void handleMsg(TextWebSocketFrame unbox) {
        Timber.i("type " + unbox.text());
        // The text is not parsed here; a null listener leaves the frame logged only.
        if (listener != null) {
            Timber.i("type --- " + unbox.text());
            listener.onRecallMessageArrive(unbox.text());
        }
    }
}
