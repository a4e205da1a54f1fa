/*
 * Holds a red packet push: its time and a nested payload with the packet id and remark, the
 * sender's nick name, avatar and user id, the target user or group, and the amount. It has getters
 * only, so its values come from reflective binding of the push JSON.
 */
package com.quick.im_lib.entity;

/**
 * Push {"sysType":"redPackage","time":ms,"jsonObject":{"type","packageId","packageRemark","nickName",
 * "headUrl","fromUserId","userIdOrGroupId","amount"}}.
 */
public class NotificationRedPacketMessage {
    private long time;
    private JsonObjectDTO jsonObject;

    public long getTime() {
        return time;
    }

    public JsonObjectDTO getJsonObject() {
        return jsonObject;
    }

    public static class JsonObjectDTO {
        /**
         * An int, so an unset type reads as 0.
         */
        private int type;
        private String packageId;
        private String packageRemark;
        private String nickName;
        private String headUrl;
        private String fromUserId;
        private String userIdOrGroupId;
        /**
         * Kept as text; nothing here parses it into a number.
         */
        private String amount;

        public int getType() {
            return type;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getPackageRemark() {
            return packageRemark;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getUserIdOrGroupId() {
            return userIdOrGroupId;
        }

        public String getAmount() {
            return amount;
        }
    }
}
