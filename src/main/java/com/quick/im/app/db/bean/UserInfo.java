/*
 * Keeps one user's profile, flags and account values in one mutable object that Room stores as a
 * row keyed by id and that Android can pass between components as a Parcelable. The getters and
 * setters serve the database layer and other callers. writeToParcel and the Parcel constructor
 * copy the same sixteen fields in one fixed order. getShowName is the only derived value: it picks
 * the label to display from the remark name and the nickname.
 */
package com.quick.im.app.db.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user (the logged-in one, a contact, or a group member seen as a user). The same object is the
 * server's user JSON, the USERINFO row and a Parcelable extra.
 */
@Entity
public class UserInfo implements Parcelable {
    /**
     * Primary key of the row. Inserting another UserInfo with the same id replaces the stored one,
     * and a query by id reads at most one row.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String account;
    private String nickName;
    private String headUrl;
    private String remarkName;
    private String label;
    private String phone;
    private int sex;
    private int isV;
    /**
     * Kept as a String, so no arithmetic or rounding happens here. The text is stored and
     * parcelled exactly as set.
     */
    private String balance;
    private String token;
    /**
     * getAllContact returns only rows where this flag is true.
     */
    private boolean isMyFriend;
    private boolean payPassWord;
    private String carNumberZ;
    private String carNumberF;
    private String groupId;

    /**
     * No-argument constructor for building a user field by field, as __readUserInfo in
     * UserDao_Impl does.
     */
    public UserInfo() {
    }

    /**
     * The remark name when one is set, otherwise the nickname.
     */
    public String getShowName() {
        // TextUtils.isEmpty treats null and "" alike. A remark of "" falls back to the nickname,
        // and a remark "work" with nickname "nick" shows "work". If both are empty, the nickname
        // is returned as it is, which may be null.
        return TextUtils.isEmpty(remarkName) ? nickName : remarkName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIsV() {
        return isV;
    }

    public void setIsV(int isV) {
        this.isV = isV;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isMyFriend() {
        return isMyFriend;
    }

    /**
     * Room maps the isMyFriend column through this setter and the isMyFriend getter, despite the
     * two names differing.
     */
    public void setMyFriend(boolean myFriend) {
        isMyFriend = myFriend;
    }

    public boolean isPayPassWord() {
        return payPassWord;
    }

    public void setPayPassWord(boolean payPassWord) {
        this.payPassWord = payPassWord;
    }

    public String getCarNumberZ() {
        return carNumberZ;
    }

    public void setCarNumberZ(String carNumberZ) {
        this.carNumberZ = carNumberZ;
    }

    public String getCarNumberF() {
        return carNumberF;
    }

    public void setCarNumberF(String carNumberF) {
        this.carNumberF = carNumberF;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. Adding, removing or
        // reordering a field in one place without the other shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.account);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
        dest.writeString(this.remarkName);
        dest.writeString(this.label);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
        dest.writeInt(this.isV);
        dest.writeString(this.balance);
        dest.writeString(this.token);
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMyFriend ? (byte) 1 : 0);
        dest.writeByte(this.payPassWord ? (byte) 1 : 0);
        dest.writeString(this.carNumberZ);
        dest.writeString(this.carNumberF);
        dest.writeString(this.groupId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no names, so
     * position alone matches them.
     */
    protected UserInfo(Parcel in) {
        this.id = in.readString();
        this.account = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
        this.remarkName = in.readString();
        this.label = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
        this.isV = in.readInt();
        this.balance = in.readString();
        this.token = in.readString();
        // Any nonzero byte reads as true.
        this.isMyFriend = in.readByte() != 0;
        this.payPassWord = in.readByte() != 0;
        this.carNumberZ = in.readString();
        this.carNumberF = in.readString();
        this.groupId = in.readString();
    }

    /**
     * Android uses this public static field, which must be named CREATOR, to rebuild a UserInfo
     * from a Parcel and to make typed arrays.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of nulls of the given size, for the caller to fill.
            return new UserInfo[size];
        }
    };
}
