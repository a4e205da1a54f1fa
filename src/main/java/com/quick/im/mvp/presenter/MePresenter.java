/*
 * Uploads an image file and, only if the upload succeeds, sends its URL as headUrl to the model's
 * changeUserInfo, then reports the result through changeHead. getMyUserInfo fetches the current
 * user's info and keeps the locally held token on it. It then stores the info in the IM cache and
 * local preferences on a worker thread and replaces the global Constants.localUserInfo. Both
 * requests are bound to the view's lifecycle, and the injected fields are cleared in onDestroy.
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
import com.quick.im.app.Constants;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.IMManager;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.MeContract$Model;
import com.quick.im.mvp.contract.MeContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MePresenter extends BasePresenter<MeContract$Model, MeContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MePresenter(MeContract$Model model, MeContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 更改头像
     */
    public void changeUserHead(String filePath) {
        // Shared by the flatMap and the subscriber. flatMap stores the uploaded URL under headUrl,
        // and onNext reads it back for the view; the URL is never taken from the changeUserInfo
        // response.
        Map<String,Object> map = new HashMap<>();
        // Turns the callback upload into a one-item stream. Success emits code 200 with the URL as
        // data; failure emits code -1 with a string-resource message. Either way an upload failure
        // arrives through onNext, not onError. If neither callback fires, the stream stays open
        // until the lifecycle binding disposes it.
        Observable.create((ObservableOnSubscribe<BaseResponse<String>>) source -> {
            BaseResponse<String> baseResponse = new BaseResponse<>();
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
        }).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse<String>, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(BaseResponse<String> response) {
                        // A failed upload passes through unchanged, so changeUserInfo is called
                        // only when there is a URL to send.
                        if (response.isSuccess()) {
                            map.put("headUrl",response.getData());
                            return mModel.changeUserInfo(map);
                        }else{
                            return Observable.just(response);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            mRootView.changeHead(true, (String) map.get("headUrl"));
                        }else{
                            mRootView.changeHead(false,"");
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Any error, from the upload stream or from the profile request, reaches
                        // the view as a failed change with an empty URL.
                        mRootView.changeHead(false,"");
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取我的信息
     */
    public void getMyUserInfo() {
        // This refresh shows no loading indicator; the doOnSubscribe hook is empty.
        mModel.getMyUserInfo().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            UserInfo userInfo = (UserInfo) response.getData();
                            if (userInfo != null) {
                                // Copies the token from the current Constants.localUserInfo onto
                                // the fetched object, so the token survives when that global is
                                // replaced below. This requires localUserInfo to be non-null.
                                userInfo.setToken(Constants.localUserInfo.getToken());
                                // The cache and preference writes run on a worker thread. They may
                                // finish after the global is replaced and the view is updated on
                                // the main thread.
                                ThreadManager.getInstance().runOnWorkThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        IMManager.INSTANCE.putUserInfo(userInfo.getId(), userInfo);
                                        SpUtil.saveUserInfo2Local(userInfo);
                                    }
                                });
                                // A failed response or null data leaves localUserInfo and the view
                                // untouched.
                                Constants.localUserInfo = userInfo;
                                mRootView.getMyUserInfo(userInfo);

                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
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
