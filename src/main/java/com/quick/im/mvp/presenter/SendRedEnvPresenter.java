/*
 * Sends a red-packet creation request through the model and reports the outcome to the view. Both
 * public entry points pass the request observable and the original parameter map to send. send
 * runs the call on an io thread and shows loading on subscribe. On a successful response it passes
 * the new packet id and the map's remark to sendSuccess. A failed response shows the server
 * message or a fallback string, and one response code also routes the user to pay-password setup.
 * Loading is hidden when the stream completes or fails.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.contract.SendRedEnvContract$Model;
import com.quick.im.mvp.contract.SendRedEnvContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.GroupRedEnvBean;
import com.quick.im.mvp.model.entity.RedEnvBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SendRedEnvPresenter extends BasePresenter<SendRedEnvContract$Model, SendRedEnvContract$View> {
    /**
     * These four carry no annotation here. SendRedEnvPresenter_MembersInjector sets them through
     * SendRedEnvPresenter_Factory, so they must stay package-visible.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SendRedEnvPresenter(SendRedEnvContract$Model model, SendRedEnvContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are nulled after the base teardown. Calling either create method afterwards would
        // build the subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Single-chat red packet (type 3).
     */
    public void createTransferRedPackage(Map map) {
        send(mModel.createTransferRedPackage(map), map);
    }

    /**
     * Group red packet: type 11 normal, 0 lucky, 1 password.
     */
    public void createGroupRedPackage(Map map) {
        send(mModel.createGroupRedPackage(map), map);
    }

    /**
     * The model's observable arrives raw and is cast to emit BaseResponse. The map is kept only so
     * its remark can be read on success. Loading is shown on the main thread, the request is
     * subscribed on io, and results return on the main thread.
     */
    private void send(Observable observable, final Map map) {
        ((Observable<BaseResponse>) observable).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            Object data = response.getData();
                            // The response data must be a GroupRedEnvBean or a RedEnvBean.
                            // Anything that is not a GroupRedEnvBean is cast to RedEnvBean, which
                            // lets group and single-chat requests share this handler.
                            String packageId = data instanceof GroupRedEnvBean ? ((GroupRedEnvBean) data).getPackageId() : ((RedEnvBean) data).getPackageId();
                            // The remark entry must be a String or absent. If it is absent,
                            // sendSuccess receives a null remark.
                            mRootView.sendSuccess(packageId, (String) map.get("remark"));
                        } else {
                            // A null or empty server message falls back to the string resource
                            // R.string.z9S, read through the application context.
                            mRootView.showMessage(TextUtils.isEmpty(response.getMsg()) ? ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.z9S) : response.getMsg());
                            // Only for response code "900000" does the view also open pay-password
                            // setup. The message above is shown either way.
                            if (TextUtils.equals("900000", response.getCode())) {
                                mRootView.gotoSetPay();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading stays visible through onNext. It is hidden only here or in
                        // onError, so whichever terminal event arrives clears it.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
}
