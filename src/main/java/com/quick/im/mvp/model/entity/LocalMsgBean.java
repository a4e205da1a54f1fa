/*
 * Holds local message settings: notification and toast switches, a receiveChuo switch, a device
 * id, a conversation background, a send-word limit, a message interval and an optional
 * NoMsgTipTime window of start and stop hours and minutes. Fields are private with plain getters
 * and setters and no validation, so any value, including a negative one, is stored as given.
 */
package com.quick.im.mvp.model.entity;

public class LocalMsgBean {
    /**
     * Defaults for a new instance are newMsgNotification and receiveChuo true and newMsgNotToast
     * false.
     */
    private boolean newMsgNotification = true;
    private boolean newMsgNotToast = false;
    private boolean receiveChuo=true;
    private String deviceId;
    private String conversationBg;
    private String sendWordLimit;
    /**
     * Starts at 999 rather than zero; no unit is defined here, and nothing bounds the value.
     */
    private int messageInterval = 999;
    /**
     * Null until set, so callers must check it before reading the window fields.
     */
    private NoMsgTipTime noMsgTipTime;


    public NoMsgTipTime getNoMsgTipTime() {
        return noMsgTipTime;
    }

    public void setNoMsgTipTime(NoMsgTipTime noMsgTipTime) {
        this.noMsgTipTime = noMsgTipTime;
    }

    public int getMessageInterval() {
        return messageInterval;
    }

    public void setMessageInterval(int messageInterval) {
        this.messageInterval = messageInterval;
    }


    public String getSendWordLimit() {
        return sendWordLimit;
    }

    public void setSendWordLimit(String sendWordLimit) {
        this.sendWordLimit = sendWordLimit;
    }

    public String getConversationBg() {
        return conversationBg;
    }

    public void setConversationBg(String conversationBg) {
        this.conversationBg = conversationBg;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isNewMsgNotification() {
        return newMsgNotification;
    }

    public void setNewMsgNotification(boolean newMsgNotification) {
        this.newMsgNotification = newMsgNotification;
    }

    public boolean isNewMsgNotToast() {
        return newMsgNotToast;
    }

    public void setNewMsgNotToast(boolean newMsgNotToast) {
        this.newMsgNotToast = newMsgNotToast;
    }

    public boolean isReceiveChuo() {
        return receiveChuo;
    }

    public void setReceiveChuo(boolean receiveChuo) {
        this.receiveChuo = receiveChuo;
    }

    /**
     * Start and stop times are split into hour and minute ints, each defaulting to 0. No range is
     * enforced, so a stop earlier than the start is stored as given.
     */
    public static class NoMsgTipTime {
        private int hStart;
        private int mStart;
        private int hStop;
        private int mStop;

        /**
         * Accessor names keep the one-letter field prefix, e.g. gethStart for hStart.
         */
        public int gethStart() {
            return hStart;
        }

        public void sethStart(int hStart) {
            this.hStart = hStart;
        }

        public int getmStart() {
            return mStart;
        }

        public void setmStart(int mStart) {
            this.mStart = mStart;
        }

        public int gethStop() {
            return hStop;
        }

        public void sethStop(int hStop) {
            this.hStop = hStop;
        }

        public int getmStop() {
            return mStop;
        }

        public void setmStop(int mStop) {
            this.mStop = mStop;
        }
    }
}
