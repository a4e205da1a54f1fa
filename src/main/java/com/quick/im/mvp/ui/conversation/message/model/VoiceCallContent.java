/*
 * Carries a call record as a single text, which also serves as its digest. decode reads nothing,
 * so content arrives only through the constructor, the setter or a parcel. The parcel holds the
 * base class state, then content, and the Parcel constructor reads them back in that order.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

/**
 * Voice call record, type 15. Only content (the call's result text) is carried.
 */
@ContentTag(flag = PersistFlag.Persist_And_Count, type = 15)
public class VoiceCallContent extends MessageContent {
    private String content;

    public VoiceCallContent() {
    }

    public VoiceCallContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getExtra() {
        // A fixed empty JSON object, whatever content holds.
        return "{}";
    }

    @Override
    public void decode(MessagePayload payload) {
    }

    @Override
    public String digest(Message message) {
        // Returns content as it is, so a record built with the no-argument constructor and never
        // set has a null digest.
        return this.content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    /**
     * Base state first, then content, mirroring writeToParcel.
     */
    protected VoiceCallContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Parcelable.Creator<VoiceCallContent> CREATOR = new Parcelable.Creator<VoiceCallContent>() {
        @Override
        public VoiceCallContent createFromParcel(Parcel source) {
            return new VoiceCallContent(source);
        }

        @Override
        public VoiceCallContent[] newArray(int size) {
            return new VoiceCallContent[size];
        }
    };
}
