/*
 * Holds a read receipt: a user id, the conversation it belongs to and a read time, passed between
 * Android components as a Parcelable. writeToParcel breaks the conversation into its type value,
 * target and line, and the Parcel constructor reads the same five values in the same order to
 * build a new Conversation.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.ui.conversation.Conversation;

public class ReadEntry implements Parcelable {
    public String userId;
    public Conversation conversation;
    public long readDt;
    public static final Creator<ReadEntry> CREATOR = new Creator<ReadEntry>() {
        @Override
        public ReadEntry createFromParcel(Parcel in) {
            return new ReadEntry(in);
        }

        @Override
        public ReadEntry[] newArray(int size) {
            return new ReadEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        // conversation must be non-null here, since its type, target and line are read directly;
        // the int written is turned back into a type through ConversationType.type on read.
        dest.writeInt(this.conversation.type.getValue());
        dest.writeString(this.conversation.target);
        dest.writeInt(this.conversation.line);
        dest.writeLong(this.readDt);
    }

    public ReadEntry() {
    }

    public ReadEntry(Parcel in) {
        this.userId = in.readString();
        int type = in.readInt();
        String target = in.readString();
        int line = in.readInt();
        this.conversation = new Conversation(Conversation.ConversationType.type(type), target, line);
        this.readDt = in.readLong();
    }
}
