/*
 * Drives the sign-up screen: it asks the model for an SMS code and submits the registration,
 * reporting each outcome to the view. Both requests run on an IO thread, switch on a loading state
 * on the main thread when subscribing and deliver results on the main thread, bound to the view's
 * lifecycle. A server reply without success is shown as a message, while a thrown error only ends
 * the loading state after the subscriber's own handling. Injected helpers are cleared on destroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.RegisterContract$Model;
import com.quick.im.mvp.contract.RegisterContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract$Model, RegisterContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RegisterPresenter(RegisterContract$Model model, RegisterContract$View rootView) {
        super(model, rootView);
    }

    /**
     * params is the request body built by RegisterActivity; account and password go back to the
     * login screen on success.
     */
    public void register(String account, String password, Map params) {
        // The params map goes to the model as is; account and password are not read from it but
        // captured by the callback below.
        mModel.register(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Loading is hidden before branching, so it ends on both success and
                        // server refusal.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // backLogin gets the same account and password passed into register,
                            // not values from the response.
                            mRootView.backLogin(account, password);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Without this line a network error would leave the loading state on
                        // screen.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    public void getValidCode(String phone) {
        // Only the phone number is sent; it is not checked here for null or format.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        mModel.getValid(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // The view gets a boolean on every path: the reply's success flag here,
                        // false in onError. A message is added only when the flag is false.
                        mRootView.getValidResult(response.isSuccess());
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.getValidResult(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
