/*
 * Fetches the list of discovery links from the model and passes it to the view. getDiscoverUrl
 * sends an empty parameter map, runs the request on the IO scheduler, delivers on the main thread
 * and is disposed with the view's lifecycle. A successful response goes to loadUrl, an
 * unsuccessful one shows the server message, and a thrown error shows a fixed string resource.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.mvp.contract.DiscoverContract$Model;
import com.quick.im.mvp.contract.DiscoverContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

public class DiscoverPresenter extends BasePresenter<DiscoverContract$Model, DiscoverContract$View> {
    /**
     * Injected after construction and set to null in onDestroy with the other three fields;
     * getDiscoverUrl's subscriber is built with this handler.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public DiscoverPresenter(DiscoverContract$Model model, DiscoverContract$View rootView) {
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
     * 获取链接列表
     */
    public void getDiscoverUrl() {
        // Empty, so the request carries no parameters from this method.
        HashMap<String, Object> map = new HashMap<>();
        mModel.getDiscoverUrl(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // A response that arrives but reports failure is not a stream error: it
                        // takes the else branch and shows response.getMsg(), while onError handles
                        // thrown failures.
                        if (response.isSuccess()) {
                            Timber.i("获取到的发现链接：" + GsonUtil.toJson(response));
                            mRootView.loadUrl((List) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Reads the string through the context from Utils rather than
                        // mApplication, so this lookup does not use the injected field.
                        mRootView.showMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.z9S));
                    }
                });
    }


}
