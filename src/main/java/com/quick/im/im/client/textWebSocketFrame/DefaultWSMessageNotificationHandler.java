/*
 * Routes notification frames, those with no code but a sysType, to typed callbacks on
 * OnMessageArriveListener. isFocusMsg selects the frames; handleMsg reads sysType again and, for
 * the three known values, parses the whole text with GsonUtil into the matching notification
 * entity before calling the listener.
 */
package com.quick.im.im.client.textWebSocketFrame;

import android.text.TextUtils;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im_lib.defaultImpl.callback.OnMessageArriveListener;
import com.quick.im_lib.entity.NotificationFriendMessage;
import com.quick.im_lib.entity.NotificationGroupMessage;
import com.quick.im_lib.entity.NotificationRedPacketMessage;
import com.quick.im_lib.internal.handler.listener.MessageHandler;

import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DefaultWSMessageNotificationHandler implements MessageHandler {

    private OnMessageArriveListener listener;

    public DefaultWSMessageNotificationHandler(OnMessageArriveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isFocusMsg(Object msgObj) {
        // Precondition: msgObj must be a TextWebSocketFrame, because the cast is unchecked; text
        // that is not a JSON object surfaces as a RuntimeException.
        TextWebSocketFrame msg = (TextWebSocketFrame) msgObj;
        try {
            JSONObject jsonObject = new JSONObject(msg.text());
            String command = jsonObject.optString("code");
            // Any non-empty code, including "0", means the frame is not a notification, so it is
            // left for the other handlers.
            if (!TextUtils.isEmpty(command)) {
                return false;
            }
            String sysType = jsonObject.optString("sysType");
            if (TextUtils.isEmpty(sysType)) {
                return false;
            }
            return true;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void handleMsg(Object msgObj) {
        handleMsg((TextWebSocketFrame) msgObj);
    }

    public void handleMsg(TextWebSocketFrame unwarp) {
        Timber.i("type " + unwarp.text());
        if (listener != null) {
            try {
                JSONObject jsonObject = new JSONObject(unwarp.text());
                // get throws JSONException when sysType is absent, and the cast fails if sysType
                // is not a string, for example a number, which optString in isFocusMsg would still
                // have accepted.
                String type = (String) jsonObject.get("sysType");
                // A sysType other than these three passes isFocusMsg but produces no callback.
                switch (type) {
                    case "sysFriend":
                        listener.onNotificationFriendArrive(GsonUtil.parse(unwarp.text(), NotificationFriendMessage.class));
                        break;
                    case "sysGroup":
                        listener.onNotificationGroupArrive(GsonUtil.parse(unwarp.text(), NotificationGroupMessage.class));
                        break;
                    case "redPackage":
                        listener.onNotificationRedArrive(GsonUtil.parse(unwarp.text(), NotificationRedPacketMessage.class));
                        break;
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

}
