/*
 * Logs any request failure with its stack trace and shows a short Chinese message in a snackbar,
 * chosen by exception type.
 */
package com.quick.im.app;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * 网络请求出错时记录日志，并提示用户。
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.e(t);
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            // HTTP errors append the status code, e.g. a 502 response shows "服务器错误 502"; anything
            // unmatched keeps "未知错误".
            msg = "服务器错误 " + ((HttpException) t).code();
        }
        ArmsUtils.snackbarText(msg);
    }
}
