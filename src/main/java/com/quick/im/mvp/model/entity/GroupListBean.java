/*
 * Row model for a grouped, pinyin-sortable group list: a row is either a group entry wrapping a
 * GroupInfo or a header carrying only a title. The title doubles as the sort key returned by
 * getPinyin, and isUsePinyin reports true only when type is 0, so headers and other types opt out.
 * clone is a shallow copy, so a clone shares its GroupInfo with the original.
 */
package com.quick.im.mvp.model.entity;

import androidx.annotation.NonNull;

import com.quick.im.app.utils.BasePinYin;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

public class GroupListBean extends BasePinYin implements Cloneable {
    private int type;//2,头标题
    private String title;
    private int topHead;
    private int state = 0;
    private GroupInfo groupInfo;
    public boolean isShowRed = false;


    public GroupListBean(int type, int topHead, String title) {
        this.type = type;
        this.topHead = topHead;
        this.title = title;
    }


    public GroupListBean(int type, GroupInfo groupInfo) {
        this.type = type;
        // Throws NullPointerException if groupInfo is null; the title is copied once here, and
        // setGroupInfo does not refresh it.
        this.title = groupInfo.getName();
        this.groupInfo = groupInfo;
    }

    public GroupListBean(String title) {
        this.title = title;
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

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
