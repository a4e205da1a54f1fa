/*
 * Presenter for a contact's detail actions: loading a user's profile, deleting a friend,
 * blacklisting and sending a friend request. Each action sends a single-entry map keyed "userId"
 * to the model and runs the call through request, which handles threading, loading and lifecycle.
 * A LoadingSubscriber then routes the BaseResponse to a success callback or to an error message on
 * the view. Failures raised by the observable go to the injected error handler.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.contract.ContactDetailContract$Model;
import com.quick.im.mvp.contract.ContactDetailContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ContactDetailPresenter extends BasePresenter<ContactDetailContract$Model, ContactDetailContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Marked for constructor injection. The four helper fields are still set afterwards by field
     * injection.
     */
    @Inject
    public ContactDetailPresenter(ContactDetailContract$Model model, ContactDetailContract$View rootView) {
        super(model, rootView);
    }

    /**
     * Example: userIdMap("42") returns a map with the single entry userId=42. The id is not
     * checked, so a null id is stored as the value.
     */
    private Map userIdMap(String userId) {
        Map map = new HashMap();
        map.put("userId", userId);
        return map;
    }

    /**
     * Every request here shows the loading dialog until it completes or fails.
     */
    private void request(Observable observable, LoadingSubscriber subscriber) {
        // Work is subscribed on an io thread and results are delivered on the main thread. The
        // subscription is dropped with the view's lifecycle, and a dropped request never calls
        // hideLoading through this subscriber.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(subscriber);
    }

    /**
     * Inner class, so each instance reads the presenter's current mErrorHandler when constructed.
     * Subclasses add only onNext and inherit the loading teardown.
     */
    private abstract class LoadingSubscriber extends MyErrorHandleSubscriber<BaseResponse> {
        LoadingSubscriber() {
            // Read at construction time. Creating a subscriber after onDestroy has cleared the
            // field passes null here.
            super(mErrorHandler);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The base handling runs first, then the loading dialog is closed on normal
            // completion.
            mRootView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mRootView.hideLoading();
        }
    }

    /**
     * 获取用户资料
     */
    public void getUserInfo(String userId) {
        request(mModel.getUserInfo(userIdMap(userId)), new LoadingSubscriber() {
            @Override
            public void onNext(BaseResponse response) {
                // The base handling runs before the response is inspected. A non-success response
                // still completes normally and closes the loading dialog.
                super.onNext(response);
                if (response.isSuccess()) {
                    // The cast relies on the model returning a UserInfo payload for this request.
                    // Any other payload type fails here with a ClassCastException.
                    mRootView.getUserInfoSuccess((UserInfo) response.getData());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * 删除好友
     */
    public void deleteFriend(String userId) {
        request(mModel.deleteFriend(userIdMap(userId)), new LoadingSubscriber() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.deleteFriendSuccess();
                } else {
                    mRootView.deleteFriendError(response.getMsg());
                }
            }
        });
    }

    /**
     * 加入黑名单
     */
    public void addBlackList(String userId) {
        request(mModel.addBlackList(userIdMap(userId)), new LoadingSubscriber() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                if (response.isSuccess()) {
                    mRootView.addBlackSuccess();
                } else {
                    mRootView.addBlackError(response.getMsg());
                }
            }
        });
    }

    /**
     * 申请添加好友
     */
    public void applyForFriend(String userId) {
        request(mModel.applyForFriend(userIdMap(userId)), new LoadingSubscriber() {
            @Override
            public void onNext(BaseResponse response) {
                super.onNext(response);
                // A successful request shows a fixed confirmation text. A failed one shows the
                // server's message.
                mRootView.showMessage(response.isSuccess() ? "好友申请已发送" : response.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing mErrorHandler means any request started after this point passes a null handler
        // to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
