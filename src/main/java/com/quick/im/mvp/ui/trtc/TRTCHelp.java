/*
 * Forwards voice and video login, logout and calls to the TxTRTCHelp singleton. initVoice runs the
 * login check, and when waitForResult returns true it logs the outcome and shows a snackbar on
 * failure.
 */
package com.quick.im.mvp.ui.trtc;

import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.utils.ResultWaiter;

import timber.log.Timber;

public enum TRTCHelp {
    INSTANCE;
    public  int type = 0;


    public void initVoice() {

        ResultWaiter<Boolean> waiter = ResultWaiter.create();
        TxTRTCHelp.INSTANCE.checkVoiceLogin(waiter);
        if (waiter.waitForResult()) {
            if (!waiter.isSuccess()) {

                Timber.i("音视频登录失败");
                ArmsUtils.snackbarText("音视频登录失败");
            } else {
                Timber.i("音视频登录成功");
            }
        }
    }

    public void logout() {
        TxTRTCHelp.INSTANCE.logout();
    }


    public void call(String userID, int type) {
        TxTRTCHelp.INSTANCE.callUser(userID, type);

    }


}
