/*
 * Sends a change to the user's details for the real-name screen and reports the outcome to the
 * view as a boolean, showing the response message on failure. The constructor is marked for
 * injection and the class is activity-scoped, so one presenter is shared within each activity
 * component. The helper fields are injected after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.IdRealNameContract$Model;
import com.quick.im.mvp.contract.IdRealNameContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sends the ID card image urls (carNumberZ, carNumberF) the activity has already uploaded.
 */
@ActivityScope
public class IdRealNamePresenter extends BasePresenter<IdRealNameContract$Model, IdRealNameContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Field injection of the four helpers happens after this constructor returns, so they are null
     * inside it.
     */
    @Inject
    public IdRealNamePresenter(IdRealNameContract$Model model, IdRealNameContract$View rootView) {
        super(model, rootView);
    }

    /**
     * The raw map goes to the model unchanged; the caller builds its keys.
     */
    public void changeUserInfo(Map map) {
        mModel.changeUserInfo(map).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // The view gets the outcome on every response, success or not, before any
                        // failure message is shown.
                        mRootView.changeUserInfo(response.isSuccess());
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        // A thrown error also reports false, so the view hears false both for a
                        // failed response and for an error.
                        mRootView.changeUserInfo(false);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown; subscribers created earlier keep the handler they were
        // given.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
