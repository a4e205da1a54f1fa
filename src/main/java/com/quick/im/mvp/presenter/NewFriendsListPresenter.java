/*
 * Loads the list of friend requests and answers single requests, each through one RxJava chain
 * from the model to the view. getFriendsHistory can run silently, with its flag deciding whether
 * loading is shown and hidden, while dealWithForFriend always shows loading. An accepted request
 * also updates the IM layer: the returned user is marked as a friend, stored through IMManager and
 * posted to its friend-state LiveData before the view is told. The four dependency fields are set
 * by NewFriendsListPresenter_MembersInjector after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.NewFriendsListContract$Model;
import com.quick.im.mvp.contract.NewFriendsListContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.NewFriendsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class NewFriendsListPresenter extends BasePresenter<NewFriendsListContract$Model, NewFriendsListContract$View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * The base presenter keeps model and view; the methods below read them as mModel and
     * mRootView.
     */
    public NewFriendsListPresenter(NewFriendsListContract$Model model, NewFriendsListContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 获取好友申请记录；showLoading 为 false 时静默刷新
     */
    public void getFriendsHistory(boolean showLoading) {
        // The request runs on io; doOnSubscribe follows the later subscribeOn onto the main
        // thread, and results are observed there as well.
        mModel.getFriendsHistory()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // With showLoading false, neither this nor the hideLoading calls below run, so
                    // a background refresh leaves the view's loading state untouched.
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse<List<NewFriendsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewFriendsBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            // A successful response hands its whole list to the view; a failed one
                            // only shows the server message, and notifyData is not called.
                            mRootView.notifyData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden in onComplete, after onNext has handled the item, and
                        // in onError, so either end of the stream undoes what doOnSubscribe
                        // showed.
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (showLoading) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 处理好友申请 1 同意 2 拒绝；同意后对方成为好友，通知通讯录
     */
    public void dealWithForFriend(String userId, int status) {
        // The status travels under the key "type" as a boxed Integer, next to the string userId.
        Map map = new HashMap();
        map.put("userId", userId);
        map.put("type", status);
        mModel.dealWithForFriend(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            // The raw response leaves data as a map: read it back as the user.
                            UserInfo userInfo = GsonUtil.parse(GsonUtil.toJson(response.getData()), UserInfo.class);
                            // Only status 1 changes local state; any other status still parses the
                            // user and passes it to the view without storing it. Example: status 1
                            // gives setMyFriend(true), updateUserInfo(userInfo, false), a
                            // postValue to the LiveData, then dealFriendSuccess(userInfo, 1).
                            if (status == 1) {
                                userInfo.setMyFriend(true);
                                IMManager.INSTANCE.updateUserInfo(userInfo, false);
                                // postValue hands the user to that LiveData's observers on the
                                // main thread, after the local update above.
                                IMManager.INSTANCE.registerFriendStateChangeLiveData().postValue(userInfo);
                            }
                            // Called for every status, after the IM updates, so the view acts on
                            // state that is already stored.
                            mRootView.dealFriendSuccess(userInfo, status);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on completion or on error, which covers both a failed
                        // response and a failed request.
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
        // Base cleanup runs first, then the four injected references are dropped; neither request
        // method is meant to run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
