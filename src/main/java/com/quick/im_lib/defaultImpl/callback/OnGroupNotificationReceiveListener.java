/*
 * Receives group notifications already parsed into NotificationGroupMessage objects.
 */
package com.quick.im_lib.defaultImpl.callback;

import com.quick.im_lib.entity.NotificationGroupMessage;

public interface OnGroupNotificationReceiveListener {

    void onNotificationGroupReceive(NotificationGroupMessage message);
}
