/*
 * Looks up a user by account for the add-friends screen and hands the result to the view. The
 * search shows loading on subscribe, queries on the io scheduler and delivers on the main thread,
 * tied to the view's lifecycle. Its constructor and fields carry no injection annotations, so the
 * four fields hold whatever other code assigns to them.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.contract.AddFriendsContract$Model;
import com.quick.im.mvp.contract.AddFriendsContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AddFriendsPresenter extends BasePresenter<AddFriendsContract$Model, AddFriendsContract$View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AddFriendsPresenter(AddFriendsContract$Model model, AddFriendsContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 按账号搜索用户
     */
    public void searchUser(String sid) {
        Map map = new HashMap();
        // The account text is sent unchanged under the key "userId"; for example, searching
        // "10086" sends {userId=10086}.
        map.put("userId", sid);
        mModel.searchUser(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse<UserInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfo> response) {
                        super.onNext(response);
                        // A reply counts as found only with code "200"; otherwise the server
                        // message is shown and searchUserSuccess is not called.
                        if (response.isSuccess()) {
                            mRootView.searchUserSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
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
        super.onDestroy();
        // Drops the references after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
