/*
 * A Room entity and Parcelable for one group member, keyed by userId plus groupId together, so one
 * user gets one row per group. Every field is public and goes through a Parcel in one fixed order,
 * with booleans written as single bytes. The type and iconUrl fields let the same class also carry
 * the non-member tiles of the member grid.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A member of a group, keyed by userId and groupId together. type 0 is a real member; 1 and 2 are
 * the local add/remove tiles of the member grid, which use iconUrl as their image.
 */
@Entity(primaryKeys = {"userId", "groupId"})
public class GroupMember implements Parcelable {
    // Both key columns are marked non-null because Room requires primary-key fields to be
    // non-null.
    @NonNull
    public String userId;
    @NonNull
    public String groupId;
    public String nickName;
    public String remarkName;
    public String phone;
    public String headUrl;
    public String account;
    public String label;
    public int iconUrl;
    public int online;
    public boolean isLeaderUser;
    public boolean isAdminUser;
    public boolean isMuted;
    public int sex;
    public String extra;
    public int type;

    public GroupMember() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly; a new field has to be added at the
        // same position in both places.
        dest.writeString(this.userId);
        dest.writeString(this.groupId);
        dest.writeString(this.nickName);
        dest.writeString(this.remarkName);
        dest.writeString(this.phone);
        dest.writeString(this.headUrl);
        dest.writeString(this.account);
        dest.writeString(this.label);
        dest.writeInt(this.iconUrl);
        dest.writeInt(this.online);
        // Each boolean is written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.isLeaderUser ? (byte) 1 : 0);
        dest.writeByte(this.isAdminUser ? (byte) 1 : 0);
        dest.writeByte(this.isMuted ? (byte) 1 : 0);
        dest.writeInt(this.sex);
        dest.writeString(this.extra);
        dest.writeInt(this.type);
    }

    protected GroupMember(Parcel in) {
        this.userId = in.readString();
        this.groupId = in.readString();
        this.nickName = in.readString();
        this.remarkName = in.readString();
        this.phone = in.readString();
        this.headUrl = in.readString();
        this.account = in.readString();
        this.label = in.readString();
        this.iconUrl = in.readInt();
        this.online = in.readInt();
        this.isLeaderUser = in.readByte() != 0;
        this.isAdminUser = in.readByte() != 0;
        this.isMuted = in.readByte() != 0;
        this.sex = in.readInt();
        this.extra = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<GroupMember> CREATOR = new Creator<GroupMember>() {
        @Override
        public GroupMember createFromParcel(Parcel source) {
            return new GroupMember(source);
        }

        @Override
        public GroupMember[] newArray(int size) {
            return new GroupMember[size];
        }
    };
}
