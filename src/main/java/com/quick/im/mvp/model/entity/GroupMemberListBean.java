/*
 * Row model for a grouped, pinyin-sortable member list, built like the group list row but wrapping
 * a GroupMember. A row is either a member entry or a type-2 header title. The title is the sort
 * key from getPinyin, and only type 0 rows report isUsePinyin. clone is shallow, so copies share
 * the same GroupMember.
 */
package com.quick.im.mvp.model.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quick.im.app.utils.BasePinYin;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

public class GroupMemberListBean extends BasePinYin implements Cloneable {
    private int type;//2,头标题
    private String title;
    private int topHead;
    private int state = 0;
    private GroupMember groupMember;
    public boolean isShowRed = false;


    public GroupMemberListBean(int type, int topHead, String title) {
        this.type = type;
        this.topHead = topHead;
        this.title = title;
    }

    public GroupMemberListBean(int type, GroupMember groupMember) {
        this.type = type;
        // The remark name wins when it is set; otherwise the nick name is used, e.g. an empty
        // remark and nick "n1" give title "n1". A null groupMember throws NullPointerException,
        // and later changes to either name do not update the title.
        this.title = TextUtils.isEmpty(groupMember.remarkName) ? groupMember.nickName : groupMember.remarkName;
        this.groupMember = groupMember;
    }

    public GroupMemberListBean(String title) {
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

    public GroupMember getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(GroupMember groupMember) {
        this.groupMember = groupMember;
    }
}
