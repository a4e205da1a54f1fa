/*
 * Holds a friend notification push: its time and a nested payload with the friend type, nick name
 * and sending user id. Fields are private, with getters only and no setters or constructor, so
 * they can be filled only by reflection, as a JSON binder does.
 */
package com.quick.im_lib.entity;

/**
 * Push {"sysType":"sysFriend","time":ms,"jsonObject":{"friendType","nickName","fromUserId"}}.
 */
public class NotificationFriendMessage {
    private long time;
    private JsonObjectBean jsonObject;

    public long getTime() {
        return time;
    }

    public JsonObjectBean getJsonObject() {
        return jsonObject;
    }

    /**
     * Any field the binder leaves unset stays null.
     */
    public static class JsonObjectBean {
        private String friendType;
        private String nickName;
        private String fromUserId;

        public String getFriendType() {
            return friendType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getFromUserId() {
            return fromUserId;
        }
    }
}
