/*
 * Receives red packet notifications already parsed into NotificationRedPacketMessage objects.
 */
package com.quick.im_lib.defaultImpl.callback;

import com.quick.im_lib.entity.NotificationRedPacketMessage;

public interface OnRedEnvNotificationReceiveListener {

    void onRedEnvNotificationReceive(NotificationRedPacketMessage message);
}
