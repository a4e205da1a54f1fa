/*
 * Describes an entry that holds a title, a hearUrl string, a target id, a conversation type, an
 * int type and an int state. It plugs into BasePinYin by offering the title as its pinyin key, but
 * only for type-0 entries. Equality and hashing look only at state and targetId, so entries with
 * different titles or types can compare equal. Instances can be cloned through the superclass and
 * moved through a Parcel, where the conversation type travels as its enum ordinal.
 */
package com.quick.im.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quick.im.app.utils.BasePinYin;
import com.quick.im.mvp.ui.conversation.Conversation;

import java.util.Objects;

public class ForwardListBean extends BasePinYin implements Cloneable, Parcelable {
    /**
     * Each constructor sets this field. The Parcel path restores it too, so the 0 here is the
     * value the first constructor also assigns.
     */
    private int type = 0;
    private String title;
    private String hearUrl;
    /**
     * Starts at 0 in every constructor. It takes part in equals and hashCode.
     */
    private int state = 0;
    private String targetId;
    private Conversation.ConversationType conversationType;
    private long currentTime;

    /**
     * Builds a type-0 entry, so isUsePinyin returns true for it.
     */
    public ForwardListBean(String hearUrl, String title, String targetId, Conversation.ConversationType conversationType) {
        this.type = 0;
        this.hearUrl = hearUrl;
        this.title = title;
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    /**
     * Same as the four-argument constructor, but the caller picks the type. Only type 0 makes
     * isUsePinyin return true.
     */
    public ForwardListBean(int type, String hearUrl, String title, String targetId, Conversation.ConversationType conversationType) {
        this.type = type;
        this.hearUrl = hearUrl;
        this.title = title;
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    /**
     * Builds a type-2 entry with only a title. The target id, hearUrl and conversation type stay
     * null.
     */
    public ForwardListBean(String title) {
        this.title = title;
        this.type = 2;
    }

    /**
     * Two entries are equal when their classes match, their states match, and their target ids are
     * both null or equal strings. For example, state 0 with id "a" equals state 0 with id "a" even
     * when the titles differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForwardListBean that = (ForwardListBean) o;
        if (state != that.state) return false;
        return Objects.equals(targetId, that.targetId);
    }

    /**
     * Combines state and targetId as state*31 + hash(targetId), matching equals. A null id
     * contributes 0. Because state is mutable, changing it while the entry sits in a HashSet or
     * HashMap leaves it under its old hash.
     */
    @Override
    public int hashCode() {
        int result = state;
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        return result;
    }

    /**
     * Delegates to the superclass clone. Implementing Cloneable is what lets Object.clone copy
     * instead of throwing.
     */
    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getHearUrl() {
        return hearUrl;
    }

    public void setHearUrl(String hearUrl) {
        this.hearUrl = hearUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    /**
     * Returns the title as the pinyin source, so a null title yields null here.
     */
    @Override
    public String getPinyin() {
        return title;
    }

    /**
     * Only type-0 entries report that pinyin should be used.
     */
    @Override
    public boolean isUsePinyin() {
        return type == 0;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order. readFromParcel and the Parcel constructor read them
     * back in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.hearUrl);
        // -1 marks a null conversation type
        dest.writeInt(this.conversationType == null ? -1 : this.conversationType.ordinal());
        dest.writeInt(this.state);
        dest.writeString(this.targetId);
        dest.writeLong(this.currentTime);
    }

    /**
     * Reverses writeToParcel. The stored int is mapped back with values()[n], so ordinal 2 gives
     * the third enum constant and -1 gives null. The enum's constant order must match on writer
     * and reader, and an ordinal outside values() throws ArrayIndexOutOfBoundsException.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.title = source.readString();
        this.hearUrl = source.readString();
        int tmpConversationType = source.readInt();
        this.conversationType = tmpConversationType == -1 ? null : Conversation.ConversationType.values()[tmpConversationType];
        this.state = source.readInt();
        this.targetId = source.readString();
        this.currentTime = source.readLong();
    }

    /**
     * Same read sequence as readFromParcel, used by CREATOR to build a new instance.
     */
    protected ForwardListBean(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.hearUrl = in.readString();
        int tmpConversationType = in.readInt();
        this.conversationType = tmpConversationType == -1 ? null : Conversation.ConversationType.values()[tmpConversationType];
        this.state = in.readInt();
        this.targetId = in.readString();
        this.currentTime = in.readLong();
    }

    /**
     * Parcel and Intent code locate this public static final field by its name CREATOR to rebuild
     * ForwardListBean instances.
     */
    public static final Parcelable.Creator<ForwardListBean> CREATOR = new Parcelable.Creator<ForwardListBean>() {
        @Override
        public ForwardListBean createFromParcel(Parcel source) {
            return new ForwardListBean(source);
        }

        @Override
        public ForwardListBean[] newArray(int size) {
            return new ForwardListBean[size];
        }
    };
}
