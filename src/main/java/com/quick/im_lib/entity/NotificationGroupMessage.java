/*
 * Holds a group notification push: sysType, time and a nested payload naming the group, the users
 * involved and a text. Like the other notification entities it has getters only, so its values
 * come from reflective binding of the push JSON.
 */
package com.quick.im_lib.entity;

/**
 * Push {"sysType":"sysGroup","time":ms,"jsonObject":{"type","groupId","groupName","themImg","text",
 * "fromUserId","toUserId","deleteUserId"}}.
 */
public class NotificationGroupMessage {
    private String sysType;
    private long time;
    private JsonObjectDTO jsonObject;

    public String getSysType() {
        return sysType;
    }

    public long getTime() {
        return time;
    }

    public JsonObjectDTO getJsonObject() {
        return jsonObject;
    }

    public static class JsonObjectDTO {
        /**
         * An int, unlike the string ids, so an unset type reads as 0, not null.
         */
        private int type;
        private String groupId;
        private String groupName;
        private String themImg;
        private String text;
        private String fromUserId;
        private String toUserId;
        /**
         * The user id fields are strings; any the binder does not set stay null.
         */
        private String deleteUserId;

        public int getType() {
            return type;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getThemImg() {
            return themImg;
        }

        public String getText() {
            return text;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public String getDeleteUserId() {
            return deleteUserId;
        }
    }
}
