/*
 * Models one row of a contact list. A row is either a heading built from a type, topHead and
 * title, or a user row built from a UserInfo and titled with its display name. The title doubles
 * as the pinyin source for BasePinYin, and only rows of type 0 ask for pinyin. Rows are equal only
 * when both hold a UserInfo with the same id, so two user rows with that id collapse in a HashSet
 * while heading rows stay distinct.
 */
package com.quick.im.mvp.model.entity;

import androidx.annotation.NonNull;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.BasePinYin;

public class ContactBean extends BasePinYin implements Cloneable {

    /**
     * type 代表本条目是什么
     */
    private int type;
    /**
     * 顶部类型
     */
    private int topHead;
    /**
     * 标题
     */
    private String title;
    /**
     * 内容
     */
    private UserInfo userInfo;

    /**
     * 状态
     */
    private int state = 0;

    public boolean isShowRed = false;

    public ContactBean(int type, int topHead, String title) {
        this.type = type;
        this.topHead = topHead;
        this.title = title;
    }

    /**
     * userInfo must be non-null. The title is copied once here, so a later change to the user's
     * name does not reach it.
     */
    public ContactBean(int type, UserInfo userInfo) {
        this.type = type;
        this.title = userInfo.getShowName();
        this.userInfo = userInfo;
    }

    /**
     * Makes a type-2 row whose title is the given tgId and which has no UserInfo.
     */
    public ContactBean(String tgId) {
        this.title = tgId;
        this.type = 2;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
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

    public int getTopHead() {
        return topHead;
    }

    public void setTopHead(int topHead) {
        this.topHead = topHead;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getPinyin() {
        return title;
    }

    @Override
    public boolean isUsePinyin() {
        return type == 0;
    }

    /**
     * Never returns null: a row without a user yields a fresh empty UserInfo, and edits made to
     * that object are not kept.
     */
    public UserInfo getUserInfo() {
        return userInfo == null ? new UserInfo() : userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactBean that = (ContactBean) o;
        if (that.userInfo == null || userInfo == null)
            return false;
        // Assumes getId() is non-null on this side; hashCode below hashes the same id, which keeps
        // the two consistent.
        return userInfo.getId().equals(that.userInfo.getId());
    }
    @Override
    public int hashCode() {
        return userInfo != null ? userInfo.getId().hashCode() : 0;
    }
}
