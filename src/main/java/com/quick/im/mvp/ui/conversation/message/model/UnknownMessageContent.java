/*
 * Stands in for content of a type the client cannot read, so such a message can still be stored,
 * listed and summarised. It has no fields: decode ignores the payload, the parcel holds only base
 * class state, and the digest is a fixed bracketed label.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

/**
 * A msgType this client does not know, type -1. Shown by UnkownMessageContentViewHolder.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = -1)
public class UnknownMessageContent extends MessageContent {

    public UnknownMessageContent() {
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // Fixed label used wherever a digest is needed for these messages.
        return "[未知消息]";
    }

    /**
     * Restores base class state only; CREATOR uses it.
     */
    protected UnknownMessageContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<UnknownMessageContent> CREATOR = new Parcelable.Creator<UnknownMessageContent>() {
        @Override
        public UnknownMessageContent createFromParcel(Parcel source) {
            return new UnknownMessageContent(source);
        }

        @Override
        public UnknownMessageContent[] newArray(int size) {
            return new UnknownMessageContent[size];
        }
    };
}
