/*
 * Holds one chat group's identity, the current user's role flags and the group's settings, stored
 * as a Room row keyed by the group id. The same object moves between Android components as a
 * Parcelable. writeToParcel writes fields in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that exact order, so adding or moving a field means changing
 * all three together. The group type travels as its ordinal, with -1 meaning null. leaderUserId,
 * adminUserIds, isAllowAdmin and isAllowFriend are not part of the parcel format.
 */
package com.quick.im.mvp.ui.conversation.message.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public class GroupInfo implements Parcelable {

    // 1. 基本身份信息
    @PrimaryKey
    @NotNull
    public String id;           // 群ID
    public String name;         // 群名称
    public String owner;        // 群主
    /**
     * Kept apart from owner and never written to the parcel, so a copy rebuilt from a parcel holds
     * null here.
     */
    public String leaderUserId;

    // 3. 权限/角色状态标记
    public boolean isLeaderUser; // 当前用户是否是群主
    public boolean isAdminUser;   // 当前用户是否是群管理员
    public boolean isInvisible;   // 当前用户在群里是否是隐身状态
    /**
     * Kept as one string and left out of the parcel, so it does not survive a parcel round trip.
     */
    public String adminUserIds;   // 群管理员userId
    public boolean isSurveillance;// 当前用户是否是监管员


    // 4. 群属性配置标识
    public String announcement;    // 群公告
    public int invitationConfirmation; // 邀请确认模式
    public int allowUpload;            // 是否允许上传附件
    public String themImg;              // 群主题图片地址
    /**
     * Private, unlike most fields, and reached through the accessor pair below; neither this field
     * nor isAllowFriend is parcelled, so both read 0 in an instance built from a parcel.
     */
    private int isAllowAdmin;           // 是否允许设置管理员
    private int isAllowFriend;          // 是否允许联系人相互添加
    public int allowPrivateChat;         // 是否允许私聊

    // 5. 群类型与成员
    public GroupInfo.GroupType type;   // 群类型（枚举）
    public int memberCount;             // 群成员个数
    public String userId;               // 用户id

    // 6. 状态标记
    public int isMuted;                 // 群是否禁言

    /**
     * Reads in the order writeToParcel writes: three strings, four flag bytes, two ints, two
     * strings, the type, three ints, then userId. A mismatch here would shift every later field
     * onto the wrong value.
     */
    protected GroupInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        themImg = in.readString();
        // Any nonzero byte counts as true, while writeToParcel only ever writes 1 or 0.
        isLeaderUser = in.readByte() != 0;
        isAdminUser = in.readByte() != 0;
        isInvisible = in.readByte() != 0;
        isSurveillance = in.readByte() != 0;
        invitationConfirmation = in.readInt();
        allowUpload = in.readInt();
        owner = in.readString();
        announcement = in.readString();
        int tmpType = in.readInt();
        // -1 restores null, and any other value indexes values() directly, so 3 gives Organization
        // and an out-of-range number throws ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : GroupInfo.GroupType.values()[tmpType];
        memberCount = in.readInt();
        isMuted = in.readInt();
        allowPrivateChat = in.readInt();
        userId = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to size typed arrays whose slots start as null.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel in) {
            return new GroupInfo(in);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };

    public int getIsAllowAdmin() {
        return isAllowAdmin;
    }

    public void setIsAllowAdmin(int isAllowAdmin) {
        this.isAllowAdmin = isAllowAdmin;
    }

    public int getIsAllowFriend() {
        return isAllowFriend;
    }

    public void setIsAllowFriend(int isAllowFriend) {
        this.isAllowFriend = isAllowFriend;
    }

    /**
     * Leaves every field at its Java default: strings and type null, ints 0, flags false.
     */
    public GroupInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThemImg() {
        return themImg;
    }

    public void setThemImg(String themImg) {
        this.themImg = themImg;
    }

    public boolean isLeaderUser() {
        return isLeaderUser;
    }

    public void setLeaderUser(boolean leaderUser) {
        isLeaderUser = leaderUser;
    }

    public boolean isAdminUser() {
        return isAdminUser;
    }

    public void setAdminUser(boolean adminUser) {
        isAdminUser = adminUser;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public void setInvisible(boolean invisible) {
        isInvisible = invisible;
    }

    public boolean isSurveillance() {
        return isSurveillance;
    }

    public void setSurveillance(boolean surveillance) {
        isSurveillance = surveillance;
    }

    public int getInvitationConfirmation() {
        return invitationConfirmation;
    }

    public void setInvitationConfirmation(int invitationConfirmation) {
        this.invitationConfirmation = invitationConfirmation;
    }

    public int getAllowUpload() {
        return allowUpload;
    }

    public void setAllowUpload(int allowUpload) {
        this.allowUpload = allowUpload;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public GroupInfo.GroupType getType() {
        return type;
    }

    public void setType(GroupInfo.GroupType type) {
        this.type = type;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getIsMuted() {
        return isMuted;
    }

    public void setIsMuted(int isMuted) {
        this.isMuted = isMuted;
    }

    public int getAllowPrivateChat() {
        return allowPrivateChat;
    }

    public void setAllowPrivateChat(int allowPrivateChat) {
        this.allowPrivateChat = allowPrivateChat;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // Covers the parcelled fields only; the four fields outside the parcel are not printed.
        return "GroupInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", themImg='" + themImg + '\'' +
                ", isLeaderUser=" + isLeaderUser +
                ", isAdminUser=" + isAdminUser +
                ", isInvisible=" + isInvisible +
                ", isSurveillance=" + isSurveillance +
                ", invitationConfirmation=" + invitationConfirmation +
                ", allowUpload=" + allowUpload +
                ", owner='" + owner + '\'' +
                ", announcement='" + announcement + '\'' +
                ", type=" + type +
                ", memberCount=" + memberCount +
                ", isMuted=" + isMuted +
                ", allowPrivateChat=" + allowPrivateChat +
                ", userId='" + userId + '\'' +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the wire format that the Parcel constructor and readFromParcel must
        // both mirror. The flags argument is not consulted.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.themImg);
        // Each boolean takes one byte: 1 for true, 0 for false.
        dest.writeByte(this.isLeaderUser ? (byte) 1 : 0);
        dest.writeByte(this.isAdminUser ? (byte) 1 : 0);
        dest.writeByte(this.isInvisible ? (byte) 1 : 0);
        dest.writeByte(this.isSurveillance ? (byte) 1 : 0);
        dest.writeInt(this.invitationConfirmation);
        dest.writeInt(this.allowUpload);
        dest.writeString(this.owner);
        dest.writeString(this.announcement);
        // Writes the ordinal rather than value(); the two agree because each GroupType code equals
        // its position, e.g. Restricted is 2.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeInt(this.memberCount);
        dest.writeInt(this.isMuted);
        dest.writeInt(this.allowPrivateChat);
        dest.writeString(this.userId);
    }

    /**
     * Overwrites this existing instance from a parcel in the same order as the constructor. Unlike
     * a fresh instance, the four unparcelled fields keep whatever they held before the call.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.themImg = source.readString();
        this.isLeaderUser = source.readByte() != 0;
        this.isAdminUser = source.readByte() != 0;
        this.isInvisible = source.readByte() != 0;
        this.isSurveillance = source.readByte() != 0;
        this.invitationConfirmation = source.readInt();
        this.allowUpload = source.readInt();
        this.owner = source.readString();
        this.announcement = source.readString();
        int tmpType = source.readInt();
        this.type = tmpType == -1 ? null : GroupInfo.GroupType.values()[tmpType];
        this.memberCount = source.readInt();
        this.isMuted = source.readInt();
        this.allowPrivateChat = source.readInt();
        this.userId = source.readString();
    }

    /**
     * Group kinds whose int codes equal their ordinals, so type(int) and the ordinal used in the
     * parcel share one numbering.
     */
    public enum GroupType {
        Normal(0),
        Free(1),
        Restricted(2),
        Organization(3);
        private int value;

        GroupType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Indexes values() with the code, which works because codes equal positions: type(1) gives
         * Free, while -1 or 4 throws IllegalArgumentException.
         */
        public static GroupInfo.GroupType type(int value) {
            if (value < 0 || value >= values().length) {
                throw new IllegalArgumentException("GroupType " + value + " is invalid");
            } else {
                return values()[value];
            }
        }
    }

}
