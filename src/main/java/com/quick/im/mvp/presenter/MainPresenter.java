/*
 * Each public method hands one model request to request(), which runs it on an io thread and
 * delivers the reply on the main thread while the view lives. Replies that report success go to a
 * matching view callback. Failed replies show their message, except in the profile refresh, which
 * ignores them. Thrown errors are left to MyErrorHandleSubscriber, and none of these calls shows
 * or hides loading. The profile refresh also writes the user to memory, to the IM cache and to
 * local storage.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.MainContract$Model;
import com.quick.im.mvp.contract.MainContract$View;
import com.quick.im.mvp.model.entity.AdBean;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.SignMsgBean;
import com.quick.im.mvp.model.entity.WebSettingInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Home screen requests made at start: my profile, the web settings, the ad and the sign-in state,
 * plus signing in from the sign dialog.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract$Model, MainContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract$Model model, MainContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 获取我的信息; the stored user is refreshed silently and keeps its token.
     */
    public void getMyUserInfo() {
        request(mModel.getMyUserInfo(), new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                // The data is cast before success is checked; null data casts fine and is then
                // rejected by the check below.
                UserInfo userInfo = (UserInfo) response.getData();
                if (response.isSuccess() && userInfo != null) {
                    // The token is read from the stored user here on the main thread, before the
                    // background save overwrites that stored user.
                    userInfo.setToken(SpUtil.getUserInfoFromLocal().getToken());
                    // The IM cache update and the local save run on a work thread, and the cache
                    // entry is keyed by the user's id.
                    ThreadManager.getInstance().runOnWorkThread(() -> {
                        IMManager.INSTANCE.putUserInfo(userInfo.getId(), userInfo);
                        SpUtil.saveUserInfo2Local(userInfo);
                    });
                    // The in-memory user is replaced right away, so it can be newer than the
                    // stored copy until the work thread finishes.
                    Constants.localUserInfo = userInfo;
                }
            }
        });
    }

    public void getWebSetting() {
        request(mModel.getWebSetting(), new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.getWebSettingSuccess((WebSettingInfo) response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void getAd() {
        request(mModel.getAd(), new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.getAdSuccess((AdBean) response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    public void getSignMessage() {
        // The sign-in state request sends an empty parameter map.
        request(mModel.getSignMessage(new HashMap<>()), new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.getSignMsgSuccess((SignMsgBean) response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 签到
     */
    public void getSign() {
        // Signing in also sends an empty map; on success the view is told without any returned
        // data.
        request(mModel.getSignInDay(new HashMap<>()), new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.signSuccess();
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Runs a request on io and delivers it on the main thread, bound to the view's lifecycle.
     */
    private void request(Observable observable, MyErrorHandleSubscriber<BaseResponse> subscriber) {
        // Takes a raw Observable, so the element type is not checked at compile time, and each
        // subscriber casts the reply data itself.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
