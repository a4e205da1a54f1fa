/*
 * Fetches one page of balance records from the model and hands the result to the view.
 * getBalanceRecords subscribes to the request on the io scheduler and shows loading when
 * subscribed. It then casts the response data to BalanceRecords and passes it to getRecordSuccess
 * on the main thread, hiding loading on every terminal path. The four injected fields are set
 * after construction and cleared in onDestroy, so they hold values only between those two points.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.mvp.contract.ManageFundContract$Model;
import com.quick.im.mvp.contract.ManageFundContract$View;
import com.quick.im.mvp.model.entity.BalanceRecords;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ManageFundPresenter extends BasePresenter<ManageFundContract$Model, ManageFundContract$View> {
    /**
     * Each subscriber is given this handler when a request starts, so clearing the field in
     * onDestroy does not affect a subscriber that already exists.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ManageFundPresenter(ManageFundContract$Model model, ManageFundContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. A getBalanceRecords call made after this point would build
        // its subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBalanceRecords(int pageNum,int pageSize) {
        // pageNum and pageSize go to the model unchanged; nothing here checks their range.
        mModel.getRecords(pageNum,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading()) //显示进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Loading is hidden here and again in onComplete, so hideLoading can run
                        // twice for one successful page.
                        mRootView.hideLoading();
                        // The data is cast without a check, so a response whose data is not a
                        // BalanceRecords throws ClassCastException here.
                        mRootView.getRecordSuccess((BalanceRecords) response.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }



}
