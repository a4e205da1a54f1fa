package com.quick.im.mvp.model.entity;

/**
 * Reply of /api/redPackage/createTransferRedPackage: the id of the new red packet or transfer.
 */
public class RedEnvBean {
    private String packageId;

    public String getPackageId() {
        return packageId;
    }
}
