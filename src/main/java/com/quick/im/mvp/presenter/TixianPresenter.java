/*
 * Sends a tiXian request built from form values and reports the outcome to the view. submitTiXian
 * assembles a parameter map and calls tiXian. tiXian runs the model request behind a loading
 * indicator, then passes the server message to tiXianSuccess on success or to showMessage
 * otherwise.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.mvp.contract.TixianContract$Model;
import com.quick.im.mvp.contract.TixianContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TixianPresenter extends BasePresenter<TixianContract$Model, TixianContract$View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TixianPresenter(TixianContract$Model model, TixianContract$View rootView) {
        super(model, rootView);
    }

    public void tiXian(Map map) {
        mModel.tiXian(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs when the chain is subscribed; the subscribeOn(mainThread) below puts
                    // that on the main thread so the view can show its loading state.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // hideLoading is called from onNext, onComplete and onError, so a normal
                        // reply calls it twice, and the view has to accept repeated calls.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            mRootView.tiXianSuccess(response.getMsg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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

    public void submitTiXian(String amount,String realName, String bankCardNumber, String bankName, String comment,
            String payPassWord,
            String bankPassword

    ) {
        // Every value put here is a String; a null argument is still stored under its key.
        Map map = new HashMap();
        map.put("amount", amount);
        // Real name, card number and bank name are sent only when TabUtils.withdrawInfo() returns
        // true; otherwise the request carries just the amount, the comment and the two passwords.
        if(TabUtils.withdrawInfo()){
            map.put("realName", realName);
            map.put("bankCardNumber", bankCardNumber);
            map.put("bankName", bankName);
        }
        map.put("comment", comment);
        map.put("payPassWord", payPassWord);
        // bankPassword travels under the key "label1", so renaming the parameter does not change
        // the request.
        map.put("label1", bankPassword);
        tiXian(map);
    }
}
