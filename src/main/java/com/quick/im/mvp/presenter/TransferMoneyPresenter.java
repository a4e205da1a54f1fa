/*
 * Presenter for a money-transfer screen that submits the caller's parameter map through the model
 * and reports the result to the view. On success it passes back the returned package id together
 * with the map's remark. On failure it shows the server message or a fallback string, and for one
 * error code it calls gotoSetPay. Injected fields come from the factory and are cleared in
 * onDestroy.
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
import com.quick.im.mvp.contract.TransferMoneyContract$Model;
import com.quick.im.mvp.contract.TransferMoneyContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.RedEnvBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TransferMoneyPresenter extends BasePresenter<TransferMoneyContract$Model, TransferMoneyContract$View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TransferMoneyPresenter(TransferMoneyContract$Model model, TransferMoneyContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * The map is read again in onNext for its remark entry, so a missing remark key gives the view
     * null.
     */
    public void createTransferRedPackage(final Map map) {
        mModel.createTransferRedPackage(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // This runs on the main thread because subscribeOn(mainThread) is placed
                        // after doOnSubscribe; the request itself subscribes on io.
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            String mes = (String) map.get("remark");
                            // The success body is cast to RedEnvBean to read the package id, which
                            // the view receives together with the remark.
                            mRootView.sendSuccess (((RedEnvBean)response.getData()).getPackageId(),mes);
                        } else {
                            // TextUtils.isEmpty covers both null and empty, and either case shows
                            // the string resource z9S instead.
                            mRootView.showMessage(TextUtils.isEmpty(response.getMsg())?ArmsUtils.getString(Utils.INSTANCE.getContext() , R.string.z9S):response.getMsg());
                            // The code is compared as text, so only the exact string 900000
                            // triggers gotoSetPay, after the message has already been shown.
                            if (TextUtils.equals("900000", response.getCode())) {
                                mRootView.gotoSetPay();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on both completion and error, pairing with the
                        // showLoading above.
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
