package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

/**
 * Base of all message contents. Type and persist flag come from the subclass's @ContentTag; the
 * content-specific data travels as the extra JSON (the frame's ext).
 */
public abstract class MessageContent implements Parcelable {
    protected String extra;

    public MessageContent() {
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getMessageContentType() {
        return getClass().getAnnotation(ContentTag.class).type();
    }

    public PersistFlag getPersistFlag() {
        return getClass().getAnnotation(ContentTag.class).flag();
    }

    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.type = getMessageContentType();
        payload.extra = getExtra();
        return payload;
    }

    public abstract void decode(MessagePayload payload);

    /**
     * Short text for conversation lists, notifications and forward previews.
     */
    public abstract String digest(Message message);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extra);
    }

    protected MessageContent(Parcel in) {
        this.extra = in.readString();
    }
}
