/*
 * Treats frames whose command is "keep_live" or "init" as heartbeat or init replies and passes
 * their raw text to OnMessageArriveListener.onInitSuccess.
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
public class DefaultWsHeartbeatRespHandler implements MessageHandler {


    private OnMessageArriveListener listener;

    public DefaultWsHeartbeatRespHandler(OnMessageArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        // Non-text frames are not claimed and the code field is ignored, so a keep_live frame
        // matches whatever its code; text that is not JSON still throws.
        if (msgObj instanceof TextWebSocketFrame) {
            try {
                JSONObject jsonObject = new JSONObject(((TextWebSocketFrame) msgObj).text());
                String command = jsonObject.optString("command");
                if (!TextUtils.isEmpty(command)) {
                    if (command.equals("keep_live") || command.equals("init")) {
                        return true;
                    }
                }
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
        Timber.i("收到心跳包的响应");
        // Both keep_live and init replies reach onInitSuccess; the listener must be non-null, as
        // it is called directly.
        listener.onInitSuccess(unbox.text());
    }
}
