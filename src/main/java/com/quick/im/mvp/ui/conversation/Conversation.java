/*
 * Conversation identifies one chat: its type, the target id, a nickname, a line number and an
 * optional ConversationInfo. It is Parcelable, so it can travel between Android components inside
 * a Parcel. writeToParcel, readFromParcel and the Parcel constructor must all use the same field
 * order: info, type ordinal or -1, target, nickName, line. equals and hashCode cover the same five
 * fields, so two conversations match only when every field matches.
 */
package com.quick.im.mvp.ui.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.quick.im.mvp.model.entity.ConversationInfo;

import java.util.Objects;

public class Conversation implements Parcelable {

    /**
     * Each constant carries a numeric code, and type(int) turns a code back into a constant.
     */
    public enum ConversationType {
        Single(0), Group(1), ChatRoom(2), Channel(3), Things(4), SecretChat(5);

        public int getValue() {
            return value;
        }

        private int value;

        ConversationType(int value) {
            this.value = value;
        }

        /**
         * Reverse lookup from a code: type(1) returns Group, while 6 or -1 throws
         * IllegalArgumentException instead of returning null.
         */
        public static ConversationType type(int value) {
            switch (value) {
                case 0:
                    return Single;
                case 1:
                    return Group;
                case 2:
                    return ChatRoom;
                case 3:
                    return Channel;
                case 4:
                    return Things;
                case 5:
                    return SecretChat;
                default:
                    throw new IllegalArgumentException("type " + value + " is invalid");
            }
        }
    }

    public ConversationType type;

    public String target;
    public String nickName;
    /**
     * Stays 0 unless the (type, target, line) constructor sets it; the nickname constructors set
     * it to 0 explicitly.
     */
    public int line;

    public ConversationInfo conversationInfo;

    public Conversation() {
    }


    public Conversation(String target) {
        this.target = target;
    }

    public Conversation(ConversationType type, String target, int line) {
        this.type = type;
        this.target = target;
        this.line = line;
    }

    public Conversation(ConversationType type, String target, String nickName) {
        this.type = type;
        this.target = target;
        this.nickName = nickName;
        this.line = 0;
    }

    public Conversation(ConversationType type, String target, String nickName, ConversationInfo info) {
        this.type = type;
        this.target = target;
        this.nickName = nickName;
        this.line = 0;
        this.conversationInfo = info;
    }


    @Override
    public int describeContents() {
         return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.conversationInfo, flags);
        // The ordinal is written, not getValue(), and -1 marks a null type. With the current
        // declaration order the ordinal equals the code, but reordering the constants would change
        // how parceled data decodes.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.target);
        dest.writeString(this.nickName);
        dest.writeInt(this.line);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them, so a change to one method must be
     * made in the other and in the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.conversationInfo = source.readParcelable(ConversationInfo.class.getClassLoader());
        int tmpType = source.readInt();
        // A stored -1 becomes null; any other value indexes values() directly, so a value outside
        // 0..5 throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : ConversationType.values()[tmpType];
        this.target = source.readString();
        this.nickName = source.readString();
        this.line = source.readInt();
    }

    protected Conversation(Parcel in) {
        this.conversationInfo = in.readParcelable(ConversationInfo.class.getClassLoader());
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : ConversationType.values()[tmpType];
        this.target = in.readString();
        this.nickName = in.readString();
        this.line = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, which it does through the
     * protected Parcel constructor.
     */
    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel source) {
             return new Conversation(source); }

        @Override
        public Conversation[] newArray(int size) {
             return new Conversation[size]; }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
             return true; }
        // Comparing getClass() means an instance of a subclass never equals a plain Conversation.
        if (o == null || getClass() != o.getClass()) {
             return false; }
        Conversation that = (Conversation) o;
        if (this.line != that.line) {
             return false; }
        if (!Objects.equals(this.conversationInfo, that.conversationInfo)) {
             return false; }
        if (this.type != that.type) {
             return false; }
        if (!Objects.equals(this.target, that.target)) {
             return false; }
        return Objects.equals(this.nickName, that.nickName);
    }

    @Override
    public int hashCode() {
        int result = this.conversationInfo != null ? this.conversationInfo.hashCode() : 0;
        result = 31 * result + (this.type != null ? this.type.hashCode() : 0);
        result = 31 * result + (this.target != null ? this.target.hashCode() : 0);
        result = 31 * result + (this.nickName != null ? this.nickName.hashCode() : 0);
        result = 31 * result + this.line;
        return result;
    }
}
