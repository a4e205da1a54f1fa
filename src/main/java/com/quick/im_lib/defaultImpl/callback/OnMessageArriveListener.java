/*
 * One callback interface for several kinds of incoming data. Chat and recall messages, send
 * responses and init results arrive as raw JSON strings; friend, group and red packet
 * notifications arrive already parsed into entity objects.
 */
package com.quick.im_lib.defaultImpl.callback;

import com.quick.im_lib.entity.NotificationFriendMessage;
import com.quick.im_lib.entity.NotificationGroupMessage;
import com.quick.im_lib.entity.NotificationRedPacketMessage;

public interface OnMessageArriveListener {

    void onMessageArrive(String messageJson);

    void onRecallMessageArrive(String messageJson);

    void onNotificationFriendArrive(NotificationFriendMessage notificationFriendMessage);

    void onNotificationGroupArrive(NotificationGroupMessage notificationGroupMessage);

    void onMessageSendResponse(String responseJson);

    void onInitSuccess(String responseJson);

    void onNotificationRedArrive(NotificationRedPacketMessage redPacketMessage);
}
