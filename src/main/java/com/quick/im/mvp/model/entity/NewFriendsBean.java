package com.quick.im.mvp.model.entity;

/**
 * One friend application (/api/appUser/getApplyFriendHistory). userId is the other party; type 1 is
 * an application I sent; isAgree 1 accepted, 2 pending, 3 rejected.
 */
public class NewFriendsBean {
    private String userId;
    private String nickName;
    private String headUrl;
    private int type;
    private int isAgree;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getType() {
        return type;
    }

    public int getIsAgree() {
        return isAgree;
    }
}
