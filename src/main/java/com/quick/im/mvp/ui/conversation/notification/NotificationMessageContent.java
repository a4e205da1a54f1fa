/*
 * Base for notification message content: the digest shown for a message is whatever the subclass's
 * formatNotification builds. The parcel carries a fromSelf flag after the parent's fields.
 */
package com.quick.im.mvp.ui.conversation.notification;

import android.os.Parcel;

import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;

public abstract class NotificationMessageContent extends MessageContent {
    public boolean fromSelf;

    public String digest(Message message) {
        return this.formatNotification(message);
    }

    public abstract String formatNotification(Message message);

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.fromSelf ? (byte)1 : 0);
    }

    public NotificationMessageContent() {
    }

    protected NotificationMessageContent(Parcel in) {
        super(in);
        // fromSelf travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        this.fromSelf = in.readByte() != 0;
    }

    public int describeContents() {
        return 0;
    }
}
