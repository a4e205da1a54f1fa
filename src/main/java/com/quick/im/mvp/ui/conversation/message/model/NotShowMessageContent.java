/*
 * Marks a message that the conversation must never display. It has no fields, so decode reads
 * nothing and parcelling holds only base class state. Its empty digest adds no text wherever
 * digests are shown.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

/**
 * A content that is never shown, type -2: read receipts (msgType 111). Conversation loading drops it.
 */
@ContentTag(flag = PersistFlag.Send_Not_Save, type = -2)
public class NotShowMessageContent extends MessageContent {

    public NotShowMessageContent() {
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // Empty, so any summary built from the digest shows nothing for it.
        return "";
    }

    /**
     * Only the base class has state to restore; CREATOR uses this constructor to read it back.
     */
    protected NotShowMessageContent(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NotShowMessageContent> CREATOR = new Parcelable.Creator<NotShowMessageContent>() {
        @Override
        public NotShowMessageContent createFromParcel(Parcel source) {
            return new NotShowMessageContent(source);
        }

        @Override
        public NotShowMessageContent[] newArray(int size) {
            return new NotShowMessageContent[size];
        }
    };
}
