/*
 * Drives a check-in screen with two independent server calls: getSignMessage fetches the check-in
 * activity details and getSign performs the check-in. Both send an empty parameter map, run on an
 * io thread with loading shown on subscribe, and bind to the view's lifecycle. On return each
 * hides loading, then either passes the result to the view or shows the server message. Errors go
 * to the injected error handler and also hide loading. The presenter is activity-scoped and
 * constructed by injection, and its four field-injected collaborators are released in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.SignContract$Model;
import com.quick.im.mvp.contract.SignContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.SignMsgBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope. The model and view come through the injectable constructor, and
 * the fields below are set after it returns.
 */
@ActivityScope
public class SignPresenter extends BasePresenter<SignContract$Model, SignContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SignPresenter(SignContract$Model model, SignContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 获取签到活动信息
     */
    public void getSignMessage() {
        // The empty map means the request carries no parameters of its own. The subscription hops
        // to the main thread for showLoading, to io for the request, and back to the main thread
        // for the result.
        mModel.getSignMessage(new HashMap<>()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Hidden before branching, so both outcomes clear it. With no onComplete
                        // override, onNext and onError are the only places it is hidden.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // A successful response's data must be a SignMsgBean, or this cast
                            // fails.
                            mRootView.getSignMsgSuccess((SignMsgBean) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler runs, only loading is cleared and the view is
                        // not otherwise told.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 签到
     */
    public void getSign() {
        // Each call starts its own subscription. Two calls before the first returns send two
        // requests.
        mModel.getSignInDay(new HashMap<>()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // As above, loading is cleared before the outcome is checked.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // signSuccess receives no data from the response. Only isSuccess is
                            // consulted.
                            mRootView.signSuccess();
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
        // These are nulled after the base teardown. Either request method called afterwards would
        // build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
