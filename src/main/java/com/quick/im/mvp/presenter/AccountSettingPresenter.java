/*
 * Drives the account settings screen: logging out through the model, and uploading the local log
 * file and then reporting its url. Each request shows loading when subscribed, does its network or
 * upload work on the io scheduler, switches back to the main thread and is tied to the view's
 * lifecycle before the result reaches the view. Results branch on isSuccess, which is true only
 * for code "200"; failures show the server message, and stream errors hide loading after the base
 * subscriber has handled them.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Config;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.AccountSettingContract$Model;
import com.quick.im.mvp.contract.AccountSettingContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountSettingPresenter extends BasePresenter<AccountSettingContract$Model, AccountSettingContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AccountSettingPresenter(AccountSettingContract$Model model, AccountSettingContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 退出登录; the view then ends the IM session.
     */
    public void loginOut() {
        // The first subscribeOn puts the model call on io; the later subscribeOn(main) makes the
        // doOnSubscribe above it, and so showLoading, run on the main thread.
        mModel.loginOut().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // Loading is hidden before either branch, so the view is idle when
                        // loginOutSuccess or the message runs.
                        if (response.isSuccess()) {
                            mRootView.loginOutSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 上传日志: uploads the logs.log file MyDebugTree writes, then reports its url with sendLog.
     */
    public void uploadLog() {
        Map<String, Object> map = new HashMap<>();
        // Wraps the callback-based upload in an Observable; both callbacks emit a response and
        // complete, so an upload failure reaches the chain as a normal value with code "-1", not
        // as an error.
        Observable.create((ObservableOnSubscribe<BaseResponse<String>>) source -> {
            BaseResponse<String> baseResponse = new BaseResponse<>();
            UpFileHelp.INSTANCE.upload(new File(Config.FILE_SAVE_DIR, "logs.log").getPath(), new MediaMessageUploadCallback() {
                @Override
                public void onUploadSuccess(String url) {
                    baseResponse.setData(url);
                    baseResponse.setCode("200");
                    source.onNext(baseResponse);
                    source.onComplete();
                }

                @Override
                public void onUploadFail() {
                    baseResponse.setCode("-1");
                    baseResponse.setMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.bRY));
                    source.onNext(baseResponse);
                    source.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // Only a "200" from the upload goes on to sendLog, with the url under "url"; a
                    // failed upload skips sendLog, and its "-1" response, carrying the string
                    // resource message, flows straight to onNext.
                    if (response.isSuccess()) {
                        map.put("url", response.getData());
                        return (Observable<BaseResponse>) mModel.sendLog(map);
                    }
                    return Observable.just((BaseResponse) response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // Success here means sendLog itself answered "200"; a failed upload never
                        // reaches this branch.
                        if (response.isSuccess()) {
                            mRootView.showMessage("上传成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown, so the presenter holds none
        // of them once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
