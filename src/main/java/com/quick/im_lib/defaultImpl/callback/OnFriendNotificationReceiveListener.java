/*
 * Receives friend notifications already parsed into NotificationFriendMessage objects.
 */
package com.quick.im_lib.defaultImpl.callback;

import com.quick.im_lib.entity.NotificationFriendMessage;

public interface OnFriendNotificationReceiveListener {

    void onNotificationFriendReceive(NotificationFriendMessage message);
}
