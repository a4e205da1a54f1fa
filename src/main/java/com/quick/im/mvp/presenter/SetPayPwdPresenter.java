/*
 * Sets the user's payment password by sending it as the only field of a user-info change request.
 * setUpdatePay runs the request on an io thread and shows loading on subscribe. On success it
 * flags the in-memory local user as having a pay password, saves that user, shows a confirmation
 * and closes the view. The presenter is activity-scoped and built through its injectable
 * constructor. Its four collaborators are filled by field injection.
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
import com.quick.im.app.utils.SpUtil;
import com.quick.im.mvp.contract.SetPayPwdContract$Model;
import com.quick.im.mvp.contract.SetPayPwdContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope. The model and view come through the injectable constructor, and
 * the fields below are set after it returns.
 */
@ActivityScope
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract$Model, SetPayPwdContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SetPayPwdPresenter(SetPayPwdContract$Model model, SetPayPwdContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 设置支付密码. On success the local user is marked as having one, so the red envelope and
     * transfer screens stop sending the user here.
     */
    public void setUpdatePay(String payPwd) {
        Map<String, Object> map = new HashMap<>();
        // The request carries only this key, so changeUserInfo is asked to change only the pay
        // password. The value is passed on exactly as given, with no local checks.
        map.put("payPassWord", payPwd);
        mModel.changeUserInfo(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Loading is hidden as soon as a response arrives, whatever the outcome.
                        // With no onComplete override, this and onError are the only places it is
                        // cleared.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The flag is set in memory first so that the copy saved next already
                            // includes it. Any code reading Constants.localUserInfo sees the
                            // change at once.
                            Constants.localUserInfo.setPayPassWord(true);
                            SpUtil.saveUserInfo2Local(Constants.localUserInfo);
                            mRootView.showMessage("设置成功");
                            // The view closes only on success. On failure it stays open and shows
                            // the server message.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On an error the view stays open and only the loading indicator is
                        // cleared.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown. A later setUpdatePay call would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
