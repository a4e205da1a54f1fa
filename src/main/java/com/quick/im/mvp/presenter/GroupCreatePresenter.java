/*
 * Runs the server calls for the group screens. Each public method builds a parameter map, asks the
 * model for an Observable and subscribes through the same pattern: show loading, switch threads,
 * bind to the view's lifecycle, then hide loading on the response or on an error. Results reach
 * the view through its callbacks or through the two LiveData fields that screens observe. muted
 * and transferGroupOwner both go through changeGroupInfo, which serialises the whole GroupInfo.
 * The four helpers are set by field injection after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.GroupCreateContract$Model;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 群聊: creates a group, and for the manage and notice screens changes the group's settings and
 * reads its admins.
 */
public class GroupCreatePresenter extends BasePresenter<GroupCreateContract$Model, GroupCreateContract$View> {
    /**
     * Null inside the constructor, because field injection runs after it, like the three fields
     * below. Each subscriber receives it when it is created and uses it to handle request errors.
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
     * Filled by getGroupAdminUserList through postValue, so observers see the value on the main
     * thread. A later call replaces the earlier list.
     */
    public MutableLiveData<List<GroupMember>> adminGroupInfoLiveData = new MutableLiveData<>();
    /**
     * Only ever receives true, after a successful changeGroupInfo. A failed change shows a message
     * and posts nothing.
     */
    public MutableLiveData<Boolean> changeGroupInfoLiveData = new MutableLiveData<>();

    public GroupCreatePresenter(GroupCreateContract$Model model, GroupCreateContract$View rootView) {
        super(model, rootView);
    }

    /**
     * memberStr holds the chosen friends' ids, e.g. "12,34"; the creator joins as leader.
     */
    public void createGroup(String name, String themImg, String memberStr) {
        // Example: name "Team", an uploaded image url and memberStr "12,34" give the map {name,
        // themImg, userIds: "12,34"}.
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("themImg", themImg);
        map.put("userIds", memberStr);
        // The first subscribeOn keeps the request on the io scheduler. The later
        // subscribeOn(mainThread) makes the doOnSubscribe callback, and so showLoading, run on the
        // main thread. observeOn delivers results on the main thread, and the lifecycle binding
        // disposes the request when the view ends.
        mModel.createGroup(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        mRootView.hideLoading();
                        // The data must also be non-null, since the next line calls toString on
                        // it.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.createSuccess(response.getData().toString());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hides the loading shown at subscription, so a failed request does not
                        // leave it on screen.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Uploads the group avatar; an empty url from the upload means it failed.
     */
    public void uploadFile(String filePath) {
        // Wraps the callback-style upload in an Observable that emits one url and then completes,
        // so the subscriber below runs once per upload.
        Observable.create((ObservableOnSubscribe<String>) source -> {
            UpFileHelp.INSTANCE.upload(filePath, new MediaMessageUploadCallback() {
                @Override
                public void onUploadSuccess(String url) {
                    source.onNext(url);
                    source.onComplete();
                }

                @Override
                public void onUploadFail() {
                    // A failed upload is sent as an empty string followed by onComplete rather
                    // than onError. onNext then shows the failure message, and onComplete still
                    // hides loading.
                    source.onNext("");
                    source.onComplete();
                }
            });
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        // isEmpty is true for both null and "", so either one counts as a failed
                        // upload.
                        if (!TextUtils.isEmpty(url)) {
                            mRootView.uploadSuccess(url);
                        } else {
                            mRootView.showMessage(ArmsUtils.getString(Utils.INSTANCE.getContext(), R.string.bRY));
                        }
                    }

                    // Loading is hidden here rather than in onNext because both upload outcomes
                    // end with onComplete.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached when the upload call itself throws, because the callback paths
                        // never signal an error.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The admins go to adminGroupInfoLiveData.
     */
    public void getGroupAdminUserList(GroupInfo groupInfo, boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        // groupInfo must not be null; only its id is sent.
        map.put("groupId", groupInfo.id);
        mModel.getGroupAdminUserList(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Loading appears only when isShowLoading is true, and both hide calls below
                    // check the same flag, so a quiet refresh never changes the loading state.
                    if (isShowLoading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (isShowLoading) mRootView.hideLoading();
                        if (response.isSuccess()) {
                            // The data is cast without a check and posted even when it is null.
                            adminGroupInfoLiveData.postValue((List<GroupMember>) response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (isShowLoading) mRootView.hideLoading();
                    }
                });
    }

    /**
     * 全员禁言: 1 mutes everyone but the leader and admins, 0 lifts it. groupInfo keeps its flag:
     * the caller sets it once the change succeeds.
     */
    public void muted(GroupInfo groupInfo, int isMuted) {
        // Example: with wasMuted 0 and isMuted 1, the flag is 1 while changeGroupInfo builds its
        // map synchronously, so the request carries 1. groupInfo is back at 0 before any response
        // arrives.
        int wasMuted = groupInfo.getIsMuted();
        groupInfo.setIsMuted(isMuted);
        changeGroupInfo(groupInfo);
        groupInfo.setIsMuted(wasMuted);
    }

    /**
     * Unlike muted, both owner fields keep the new userId on groupInfo whatever the server
     * replies.
     */
    public void transferGroupOwner(GroupInfo groupInfo, String userId) {
        groupInfo.leaderUserId = userId;
        groupInfo.owner = userId;
        changeGroupInfo(groupInfo);
    }

    /**
     * Sends every field of groupInfo plus groupId; success is reported as true on
     * changeGroupInfoLiveData.
     */
    public void changeGroupInfo(GroupInfo groupInfo) {
        // The map holds every serialised GroupInfo field, so any field the caller changed
        // beforehand is sent as well.
        Map<String, Object> map = GsonUtil.parseToMap(groupInfo);
        // groupId carries the same value as groupInfo.id, under the key the other group requests
        // also use.
        map.put("groupId", groupInfo.id);
        mModel.setGroupInfo(map)
                .subscribeOn(Schedulers.io())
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
                            changeGroupInfoLiveData.postValue(true);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. Subscribers created earlier keep the handler they
        // received when they were built.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
