/*
 * Carries three strings that Gson maps to the JSON names messageId, token and command, and moves
 * them through an Android Parcel. writeToParcel writes them in a fixed order. The Parcel
 * constructor, reached through CREATOR, and readFromParcel read them back in that same order. Any
 * field added must be written and read at the same position in all three places.
 */
package com.jess.arms.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BaseBody implements Parcelable {
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("token")
    private String token;
    @SerializedName("command")
    private String command;
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(messageId);
        parcel.writeString(token);
        parcel.writeString(command);
    }

    /**
     * Overwrites the fields of this existing object, while CREATOR builds a new one.
     */
    public void readFromParcel( Parcel in ) {
        messageId = in.readString();
        token = in.readString();
        command = in.readString();
    }

    public BaseBody() {
    }

    /**
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<BaseBody> CREATOR= new Creator<BaseBody>() {
        @Override
        public BaseBody createFromParcel(Parcel source) {
            return new BaseBody(source);
        }

        @Override
        public BaseBody[] newArray(int size) {
            return new BaseBody[size];
        }
    };

    // reads the fields in the same order writeToParcel writes them
    protected BaseBody(Parcel in) {
        this.messageId = in.readString();
        this.token = in.readString();
        this.command = in.readString();
    }
}
