/*
 * On every start command, runs the same token check as BootReceive: if the locally stored user has
 * a non-empty token, Utils starts the Netty service, and any exception is only logged.
 */
package com.quick.im.app.service;

import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.BaseService;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;

import timber.log.Timber;

public class BootService extends BaseService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Timber.i("BootReceive onStartCommand ");
            UserInfo userInfoFromLocal = SpUtil.getUserInfoFromLocal();
            if (!TextUtils.isEmpty(userInfoFromLocal.getToken())) {
                Timber.i("BootReceive onStartCommand doLogin");
                Utils.INSTANCE.startNettyService();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // The start mode always comes from BaseService, whether the check passed, failed or threw.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void init() {

    }


}
