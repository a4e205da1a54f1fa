/*
 * Edits a group's info and uploads a local file. setGroupInfo turns a GroupInfo into a request map
 * and sends it through the model. On success it publishes the same GroupInfo to the IM manager's
 * update LiveData and then closes the view. uploadFile wraps the upload callback in a one-item
 * stream and hands a non-empty URL to uploadSuccess; otherwise it shows a failure message. In both
 * methods isShowLoading gates showing and hiding the loading indicator, so the two always match.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.IMManager;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$Model;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 修改群信息
 *
 * ================================================
 */
@ActivityScope
public class ModifyGroupInfoPresenter extends BasePresenter<ModifyGroupInfoContract$Model, ModifyGroupInfoContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ModifyGroupInfoPresenter(ModifyGroupInfoContract$Model model, ModifyGroupInfoContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 修改群信息
     */
    public void setGroupInfo(GroupInfo groupInfo,boolean isShowLoading){
        // parseToMap serializes the GroupInfo's fields, and groupId is added from groupInfo.id, so
        // groupInfo must be non-null.
        Map<String,Object> map = GsonUtil.parseToMap(groupInfo);
        map.put("groupId", groupInfo.id);
        mModel.setGroupInfo(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread, because the later subscribeOn(mainThread)
                        // delivers the subscription here while the io scheduler above governs the
                        // request.
                        if(isShowLoading)
                            mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        try{
                            if(response.isSuccess()){
                                // postValue queues delivery to the main thread, so observers
                                // receive the submitted GroupInfo, not response data,
                                // asynchronously.
                                IMManager.INSTANCE.registerGroupInfoUpdateLiveData().postValue(groupInfo);
                                mRootView.showMessage("修改成功");
                                // The view is finished only on success; a failure keeps it open
                                // and shows the server message.
                                mRootView.killMyself();
                            }else{
                                mRootView.showMessage(response.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mRootView.showMessage("网络错误，请联系管理员");
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hidden only if it was shown, so a save with isShowLoading false never
                        // calls hideLoading.
                        if(isShowLoading){
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(isShowLoading){
                            mRootView.hideLoading();
                        }
                    }
                });

    }


    /**
     * 上传文件
     */
    public void uploadFile(String filePath, boolean isShowLoading) {
        // An upload failure is emitted as an empty string instead of an error, so only exceptions
        // reach onError. The subscriber tells success from failure by whether the string is empty.
        Observable.create((ObservableOnSubscribe<String>) source -> {
            UpFileHelp.INSTANCE.upload(filePath, new MediaMessageUploadCallback() {
                @Override
                public void onUploadSuccess(String url) {
                    source.onNext(url);
                    source.onComplete();
                }

                @Override
                public void onUploadFail() {
                    source.onNext("");
                    source.onComplete();
                }
            });
        })
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if(isShowLoading){
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        // A successful upload that returns an empty or null URL is handled the
                        // same way as a failure.
                        if (!TextUtils.isEmpty(url)) {
                            mRootView.uploadSuccess(url);
                        } else {
                            mRootView.showMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.bRY));
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if(isShowLoading){
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(isShowLoading){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; subscribers already created keep
        // the handler they were given.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
