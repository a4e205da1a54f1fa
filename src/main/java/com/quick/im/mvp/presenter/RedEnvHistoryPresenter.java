/*
 * Requests one red packet's flow record through the model, passes the parsed bean to the view, and
 * clears its injected helpers on destroy. getRedPacketFlow runs the request on an IO thread and
 * shows a loading state on the main thread at subscribe time. It delivers every callback on the
 * main thread while the stream is bound to the view's lifecycle.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.RedEnvHistoryContract$Model;
import com.quick.im.mvp.contract.RedEnvHistoryContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.RedEnvHisBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RedEnvHistoryPresenter extends BasePresenter<RedEnvHistoryContract$Model, RedEnvHistoryContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RedEnvHistoryPresenter(RedEnvHistoryContract$Model model, RedEnvHistoryContract$View rootView) {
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
     * Loads who claimed the packet and how much; a failure message goes to the view's tip.
     */
    public void getRedPacketFlow(String packageId, int type) {
        // Request body: the packet id and the type number are sent as given, with no check for
        // null or range.
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        map.put("type", type);
        ((Observable<BaseResponse>) mModel.getRedPacketFlow(map)).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // A reply that arrives but is not marked successful does not reach
                        // onError, so its message is shown here. The loading state stays on until
                        // onComplete.
                        if (response.isSuccess()) {
                            // getData() is cast to RedEnvHisBean; a payload of another type would
                            // throw ClassCastException here.
                            mRootView.flowData((RedEnvHisBean) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading ends here or in onError, never in onNext, so it stays visible
                        // until the stream finishes.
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
