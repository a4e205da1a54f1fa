package com.quick.im.app.db.bean;

/**
 * One claim of a red packet in /api/redPackage/getRedPacketFlow; sendTime is epoch milliseconds.
 */
public class RedEnvHisListBean {
    private String nickName;
    private String headUrl;
    private String amount;
    private long sendTime;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getAmount() {
        return amount;
    }

    public long getSendTime() {
        return sendTime;
    }
}
