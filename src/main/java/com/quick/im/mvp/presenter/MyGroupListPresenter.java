/*
 * Loads the user's group list from the model and always ends in exactly one view callback: the
 * list on a successful reply, otherwise null. Loading is shown when the request is subscribed and
 * hidden before the result is handed over, on every path including the error path.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.MyGroupListContract$Model;
import com.quick.im.mvp.contract.MyGroupListContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的群组. The view is always called back, with null on failure, so it can stop refreshing.
 */
public class MyGroupListPresenter extends BasePresenter<MyGroupListContract$Model, MyGroupListContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public MyGroupListPresenter(MyGroupListContract$Model model, MyGroupListContract$View rootView) {
        super(model, rootView);
    }

    public void getMyGroup() {
        // The io subscribeOn applies to the request, while the later main-thread subscribeOn is
        // the one doOnSubscribe runs under, so showLoading touches the view on the main thread.
        mModel.getMyGroup()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Loading is hidden before branching, so both outcomes clear it.
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The raw List cast accepts any element type, and the view gets
                            // whatever the model produced.
                            mRootView.getMyGroupList((List) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.getMyGroupList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler reports the error first, then the view is cleared the same
                        // way as for a failed reply.
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.getMyGroupList(null);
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
