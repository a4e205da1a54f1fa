package com.quick.im.mvp.model.entity;

/**
 * Reply of /api/redPackage/getTransferRedPackage: the amount the receiver got, as text.
 */
public class RedEnvDetailBean {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
