/*
 * Keeps process-wide session state in volatile static fields, loading the device id lazily from
 * SpUtil and letting logout code drop the cached user.
 */
package com.quick.im.app;

import android.text.TextUtils;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.mvp.model.entity.WebSettingInfo;

public abstract class Constants {
    public volatile static UserInfo localUserInfo;//本地用户信息
    public volatile static String deviceId = "";//设备id
    public volatile static WebSettingInfo webSettingInfo;//系统设置信息

    /**
     * Calls SpUtil only while the cached id is null or empty.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SpUtil.getDeviceId();
        }
        return deviceId;
    }

    public static void clear() {
        localUserInfo = null;
    }
}
