/*
 * Base API subscriber that logs out through IMManager and sets a re-login message when a
 * response's code is "100".
 */
package com.quick.im.app;

import android.text.TextUtils;

import com.quick.im.im.IMManager;
import com.quick.im.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class MyErrorHandleSubscriber<T extends BaseResponse> extends ErrorHandleSubscriber<T> {
    public MyErrorHandleSubscriber(RxErrorHandler handler) {
        super(handler);
    }

    /**
     * Subclasses overriding onNext must call this version first for the check to run.
     */
    public void onNext(T baseResponse) {
        if (TextUtils.equals("100", baseResponse.getCode())) {
            IMManager.INSTANCE.loginOut();
            baseResponse.setMessage("登录已失效，请重新登录！");
        }
    }
}
