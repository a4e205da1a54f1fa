/*
 * Changes the user's login password through the model and closes the screen once the server
 * accepts it. The request runs on an IO thread, shows a loading state on the main thread at
 * subscribe time and delivers results on the main thread, tied to the view's lifecycle. Injected
 * helpers are dropped on destroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.mvp.contract.ResetPwdContract$Model;
import com.quick.im.mvp.contract.ResetPwdContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<ResetPwdContract$Model, ResetPwdContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ResetPwdPresenter(ResetPwdContract$Model model, ResetPwdContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 修改登录密码; on success the remembered password (SpUtil) follows the new one.
     */
    public void resetPwd(String oldPwd, String newPwd) {
        // The server receives the old password as oldPassword and the new one as password; neither
        // is checked here for empty input or equality.
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPwd);
        map.put("password", newPwd);
        mModel.changeUserInfo(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Loading ends before either branch, so it is gone when a message appears
                        // or the screen closes.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The stored password is updated only after the server confirms and
                            // before the screen closes, so a refused change leaves it untouched.
                            SpUtil.putUserPwd(newPwd);
                            mRootView.showMessage("修改成功");
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A thrown error only ends the loading state after
                        // MyErrorHandleSubscriber's own handling; the screen stays open and
                        // nothing is stored.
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
