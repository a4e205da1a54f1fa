/*
 * Models a chat message: ids, conversation, sender, recipients, content, direction, status, server
 * time and the sender's display name and avatar, as public fields with setters. digest hands the
 * work to the content, passing this message along. Parceling writes nested Parcelables with
 * writeParcelable and enums as ordinals with -1 for null, and the Parcel constructor reads
 * everything in the same order.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;

/**
 * One chat message as the UI and IMManager see it. MessageUtil converts it to and from the
 * RealNetMessage frame, which is what MessageBean stores.
 */
public class Message implements Parcelable {
    public String messageId;
    public String messageUid;
    public Conversation conversation;
    public String sender;
    public String[] toUsers;
    public MessageContent content;
    public MessageDirection direction;
    public MessageStatus status;
    public long serverTime;
    public String nickName;
    public String headUrl;

    public Message() {
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setToUsers(String[] toUsers) {
        this.toUsers = toUsers;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public void setDirection(MessageDirection direction) {
        this.direction = direction;
    }

    public void setStatus(MessageStatus status) {
        this.status = status;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Throws NullPointerException when content is null.
     */
    public String digest() {
        return content.digest(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageId);
        dest.writeString(this.messageUid);
        // writeParcelable also records the concrete class name, which lets readParcelable later
        // pick the right subclass CREATOR, e.g. ImageMessageContent.
        dest.writeParcelable(this.conversation, flags);
        dest.writeString(this.sender);
        dest.writeStringArray(this.toUsers);
        dest.writeParcelable(this.content, flags);
        // Enums are stored as ordinals with -1 for null, so the read side maps them back by
        // position in values().
        dest.writeInt(this.direction == null ? -1 : this.direction.ordinal());
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeLong(this.serverTime);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
    }

    protected Message(Parcel in) {
        this.messageId = in.readString();
        this.messageUid = in.readString();
        this.conversation = in.readParcelable(Conversation.class.getClassLoader());
        this.sender = in.readString();
        // Returns null when a null array was written.
        this.toUsers = in.createStringArray();
        // The class loader of MessageContent is used to load whichever concrete content subclass
        // was recorded in the parcel.
        this.content = in.readParcelable(MessageContent.class.getClassLoader());
        int tmpDirection = in.readInt();
        this.direction = tmpDirection == -1 ? null : MessageDirection.values()[tmpDirection];
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : MessageStatus.values()[tmpStatus];
        this.serverTime = in.readLong();
        this.nickName = in.readString();
        this.headUrl = in.readString();
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            return new Message(source);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
