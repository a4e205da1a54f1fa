/*
 * Sends the account, password and code as one map to the model's login call and handles the reply
 * on the main thread. A successful reply persists the user, account and password, sets the shared
 * in-memory user, notifies the view and starts the IM service. A failed reply hides loading and
 * shows the reply's message, and a thrown error also hides loading.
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
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.contract.LoginContract$Model;
import com.quick.im.mvp.contract.LoginContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Logs in over HTTP, stores the user, then starts the IM service. LoginActivity moves on when the
 * service reports the IM login through LoginEvent, so loading stays up after a successful call.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract$Model, LoginContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract$Model model, LoginContract$View rootView) {
        super(model, rootView);
    }

    /**
     * The keys account, password and code are the field names the login request receives; a null
     * argument goes into the HashMap as a null value.
     */
    public void login(String account, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        map.put("code", code);
        // The first subscribeOn puts the request on io. The second, below doOnSubscribe, makes
        // showLoading run on the main thread at subscription, and observeOn brings the reply back
        // to the main thread.
        mModel.login(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            // The data is cast straight to UserInfo, so the model must deliver a
                            // UserInfo for this call.
                            UserInfo userInfo = (UserInfo) response.getData();
                            SpUtil.saveUserInfo2Local(userInfo);
                            SpUtil.putUserAccount(account);
                            SpUtil.putUserPwd(password);
                            // The in-memory copy is set along with the stored one, so code reading
                            // Constants sees the new user without reloading it.
                            Constants.localUserInfo = userInfo;
                            mRootView.goMainActivity();
                            Utils.INSTANCE.startNettyService();
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the error handler report the failure before loading
                        // is hidden.
                        super.onError(t);
                        mRootView.hideLoading();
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
