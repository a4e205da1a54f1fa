/*
 * Sends the member-picker requests. getMyFriends loads the friend list for the view. The three
 * change methods each build a map of groupId and the joined userIds and pass the group model's
 * Observable to modify. Because modify holds the shared pipeline, all three report success through
 * the same modifySuccess callback and failure through showMessage. The helper fields are injected
 * after construction and cleared in onDestroy.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.contract.GroupMemberSelectContract$Model;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Member pickers: loads the friends to choose from, and adds, removes or sets admins for the chosen
 * group members (ids joined as "12,34").
 */
public class GroupMemberSelectPresenter extends BasePresenter<GroupMemberSelectContract$Model, GroupMemberSelectContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public GroupMemberSelectPresenter(GroupMemberSelectContract$Model model, GroupMemberSelectContract$View rootView) {
        super(model, rootView);
    }

    public void getMyFriends() {
        // Uses the same pipeline as modify: loading is shown on the main thread at subscription,
        // the request runs on io, results arrive on the main thread, and the request is disposed
        // with the view's lifecycle.
        mModel.getMyFriends()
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
                        // A success with null data is handled like a failure and shows the
                        // response message.
                        if (response.isSuccess() && response.getData() != null) {
                            // The data is cast unchecked to a list of UserInfo.
                            mRootView.getMyFriends((List<UserInfo>) response.getData());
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

    public void addGroupMember(String groupId, String userIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userIds", userIds);
        // The group requests come from the model's getGroupModel, not from mModel directly.
        modify(mModel.getGroupModel().addGroupMember(map));
    }

    public void removeGroupMember(String groupId, String userIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userIds", userIds);
        modify(mModel.getGroupModel().removeGroupMember(map));
    }

    /**
     * type 1 makes the members admins, 2 removes them as admins.
     */
    public void setGroupAdminUser(String groupId, String userIds, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("userIds", userIds);
        // type is stored as an Integer. Example: {groupId, userIds "12,34", type 1} makes members
        // 12 and 34 admins.
        map.put("type", type);
        modify(mModel.getGroupModel().setGroupAdminUser(map));
    }

    /**
     * Takes a raw Observable, whose items the subscriber treats as BaseResponse.
     */
    private void modify(Observable observable) {
        observable.subscribeOn(Schedulers.io())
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
                            // The same call follows add, remove and admin changes, so it does not
                            // say which change finished.
                            mRootView.modifySuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Hides the loading shown at subscription, so a failed change does not
                        // leave it on screen.
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown. Subscribers created earlier already hold their own
        // reference to the handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
