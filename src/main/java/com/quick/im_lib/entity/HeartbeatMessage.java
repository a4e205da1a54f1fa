package com.quick.im_lib.entity;

import com.google.gson.annotations.SerializedName;
import com.jess.arms.common.BaseBody;

/**
 * Body of the init, keep_live and get_history frames.
 */
public class HeartbeatMessage extends BaseBody {
    @SerializedName("deviceId")
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
