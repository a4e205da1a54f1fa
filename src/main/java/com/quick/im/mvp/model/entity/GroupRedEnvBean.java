package com.quick.im.mvp.model.entity;

/**
 * Reply of /api/redPackage/createGroupRedPackage: the id of the new group red packet.
 */
public class GroupRedEnvBean {
    private String packageId;

    public String getPackageId() {
        return packageId;
    }
}
