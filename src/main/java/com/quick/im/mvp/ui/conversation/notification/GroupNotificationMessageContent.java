/*
 * Adds a group id to the parceled notification content; the id is written after, and read after,
 * the fields the parent class handles, so both orders must stay in step.
 */
package com.quick.im.mvp.ui.conversation.notification;

import android.os.Parcel;

public abstract class GroupNotificationMessageContent extends NotificationMessageContent {

    public String groupId;

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.groupId);
    }

    public GroupNotificationMessageContent() {
    }

    protected GroupNotificationMessageContent(Parcel in) {
        super(in);
        this.groupId = in.readString();
    }

    public int describeContents() {
        return 0;
    }
}
