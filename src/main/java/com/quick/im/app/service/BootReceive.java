/*
 * Starts the IM connection service when this receiver fires, but only if the locally stored user
 * has a non-empty token. Any exception is logged and swallowed, so handling the broadcast never
 * fails.
 */
package com.quick.im.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;

import timber.log.Timber;

public class BootReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Timber.i("BootReceive onReceive BOOT_COMPLETED");
            UserInfo userInfoFromLocal = SpUtil.getUserInfoFromLocal();
            // TextUtils.isEmpty treats a null token as empty, so a user without a token starts
            // nothing.
            if (!TextUtils.isEmpty(userInfoFromLocal.getToken())) {
                Timber.i("BootReceive onReceive doLogin");
                Utils.INSTANCE.startNettyService();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }


}
