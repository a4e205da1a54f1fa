/*
 * Models a video call record message that carries only a text string, which also serves as its
 * preview. Its extra is fixed: getExtra always returns an empty JSON object, whatever setExtra
 * stored. Parceling appends the text after the superclass data.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.message.core.ContentTag;
import com.quick.im.mvp.ui.conversation.message.core.MessagePayload;
import com.quick.im.mvp.ui.conversation.message.core.PersistFlag;

@ContentTag(flag = PersistFlag.Persist_And_Count, type = 16)
public class VideoCallContent extends MessageContent {

    private String content;

    public VideoCallContent() {
    }

    public VideoCallContent(String content) {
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
        return "{}";
    }

    @Override
    public MessagePayload encode() {
        return super.encode();
    }

    @Override
    public void decode(MessagePayload payload) {

    }

    @Override
    public String digest(Message message) {
        // Preview text; it is null if the object was built without content.
        return this.content;
    }

    @Override
    public void setExtra(String extra) {
        super.setExtra(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    /**
     * Reads only the content string and none of the superclass data.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
    }

    protected VideoCallContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Parcelable.Creator<VideoCallContent> CREATOR = new Parcelable.Creator<VideoCallContent>() {
        @Override
        public VideoCallContent createFromParcel(Parcel source) {
            return new VideoCallContent(source);
        }

        @Override
        public VideoCallContent[] newArray(int size) {
            return new VideoCallContent[size];
        }
    };
}
