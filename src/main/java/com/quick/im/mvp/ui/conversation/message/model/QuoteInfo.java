/*
 * Plain holder for a quoted message's id, author and preview, passed between components as a
 * Parcelable. Getters and setters apply no checks, so any string may be null, and msgType defaults
 * to 0. writeToParcel and the Parcel constructor must keep the same field order, because a Parcel
 * is read back in the order it was written.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The quoted message inside a text message's ext ("quoteInfo"). messageDigest, msgType and
 * userDisplayName are filled locally from the quoted row; only the ids are meant to travel.
 */
public class QuoteInfo implements Parcelable {
    private String messageUid;
    private String userId;
    private String userDisplayName;
    private String messageDigest;
    private int msgType;

    public QuoteInfo() {
    }

    public String getMessageUid() {
        return messageUid;
    }

    public void setMessageUid(String messageUid) {
        this.messageUid = messageUid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public String getMessageDigest() {
        return messageDigest;
    }

    public void setMessageDigest(String messageDigest) {
        this.messageDigest = messageDigest;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flag value is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageUid);
        dest.writeString(this.userId);
        dest.writeString(this.userDisplayName);
        dest.writeString(this.messageDigest);
        // msgType goes last. Adding a field means adding it at the same position in both this
        // method and the Parcel constructor.
        dest.writeInt(this.msgType);
    }

    /**
     * Reads four strings, then the int, exactly as writeToParcel wrote them. Swapping two string
     * reads would quietly put one value into another field.
     */
    protected QuoteInfo(Parcel in) {
        this.messageUid = in.readString();
        this.userId = in.readString();
        this.userDisplayName = in.readString();
        this.messageDigest = in.readString();
        this.msgType = in.readInt();
    }

    public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
        @Override
        public QuoteInfo createFromParcel(Parcel source) {
            return new QuoteInfo(source);
        }

        @Override
        public QuoteInfo[] newArray(int size) {
            return new QuoteInfo[size];
        }
    };
}
