/*
 * Drives two profile edits for its view, each as one RxJava chain. changeUserHead wraps the
 * callback-based file upload in an Observable and sends the returned url to the model's
 * changeUserInfo, while changeName sends the new nickname to changeUserInfo directly. Both chains
 * show loading when subscribed, report to the view's changeHead or changeName with a success flag,
 * show the server message on a failed response and are bound to the view's lifecycle. The four
 * injected fields are filled after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.MyInfoContract$Model;
import com.quick.im.mvp.contract.MyInfoContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Profile edits for MyInfoActivity (avatar) and ModifyInfoActivity (nickname). The views store
 * the changed user themselves after a successful callback.
 */
@ActivityScope
public class MyInfoPresenter extends BasePresenter<MyInfoContract$Model, MyInfoContract$View> {
    /**
     * Set by MyInfoPresenter_MembersInjector after the constructor returns; each subscriber below
     * is built with it, so stream errors pass through it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Dagger reaches this through MyInfoPresenter_Factory; the base presenter keeps model and
     * view, which the methods below read as mModel and mRootView.
     */
    @Inject
    public MyInfoPresenter(MyInfoContract$Model model, MyInfoContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 更改头像: uploads the file, then saves its url as headUrl.
     */
    public void changeUserHead(String filePath) {
        // Shared by the flatMap and the final onNext: the url stored here on the io thread is the
        // one read back when success is reported.
        Map<String, Object> map = new HashMap<>();
        // With two subscribeOn calls, the upstream one (io) decides where the upload starts and
        // the later one (main thread) is where doOnSubscribe runs showLoading; observeOn(io) moves
        // the flatMap and its network call off the upload callback's thread, and the last
        // observeOn brings results back to the main thread for the view.
        Observable.create((ObservableOnSubscribe<BaseResponse<String>>) source -> {
            BaseResponse<String> baseResponse = new BaseResponse<>();
            // Both callbacks emit one response and then complete, so a failed upload becomes a
            // response with code "-1" instead of a stream error and takes the not-success branch
            // further down.
            UpFileHelp.INSTANCE.upload(filePath, new MediaMessageUploadCallback() {
                @Override
                public void onUploadSuccess(String url) {
                    baseResponse.setData(url);
                    baseResponse.setCode("200");
                    source.onNext(baseResponse);
                    source.onComplete();
                }

                @Override
                public void onUploadFail() {
                    baseResponse.setCode("-1");
                    baseResponse.setMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.bRY));
                    source.onNext(baseResponse);
                    source.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    // Only a successful upload goes on to changeUserInfo; a failed one is passed
                    // through unchanged, so the subscriber handles both with one isSuccess check.
                    // Example: upload fails, the "-1" response skips the model and ends in
                    // changeHead(false, "") plus its message.
                    if (response.isSuccess()) {
                        map.put("headUrl", response.getData());
                        return (Observable<BaseResponse>) mModel.changeUserInfo(map);
                    }
                    return Observable.just((BaseResponse) response);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // Reports the uploaded url from the shared map, not a value taken from
                            // the changeUserInfo response.
                            mRootView.changeHead(true, (String) map.get("headUrl"));
                        } else {
                            mRootView.changeHead(false, "");
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error anywhere in the chain, such as a failed changeUserInfo call,
                        // also reports changeHead(false, "") so the view gets a result on that
                        // path too.
                        mRootView.changeHead(false, "");
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改昵称
     */
    public void changeName(String nickName) {
        Map<String, Object> map = new HashMap<>();
        // Only nickName is put in the request body, so no other profile field is sent with it.
        map.put("nickName", nickName);
        // Same threading as changeUserHead: the request runs on io, while showLoading and every
        // callback run on the main thread.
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
                        if (response.isSuccess()) {
                            // Both branches hand back the requested nickname; only the flag tells
                            // the view whether the change was saved.
                            mRootView.changeName(true, nickName);
                        } else {
                            mRootView.changeName(false, nickName);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.changeName(false, nickName);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped; neither change method
        // is meant to be called after this, since its subscriber would be built with a null error
        // handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
