/*
 * Saves a friend's remark name and label on the server, then applies them to the local copy of
 * that friend once the server accepts them. setRemarkAndDesc sends the friend's id with both
 * values and runs the call on an io thread, showing loading on subscribe. On success it updates
 * the passed UserInfo, pushes it into IMManager, posts it to the friend-state LiveData and tells
 * the view. Loading is hidden on completion or error.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.SetRemarkDescContract$Model;
import com.quick.im.mvp.contract.SetRemarkDescContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SetRemarkDescPresenter extends BasePresenter<SetRemarkDescContract$Model, SetRemarkDescContract$View> {
    /**
     * These carry no annotation here. SetRemarkDescPresenter_MembersInjector sets them through
     * SetRemarkDescPresenter_Factory, so they must stay package-visible.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public SetRemarkDescPresenter(SetRemarkDescContract$Model model, SetRemarkDescContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 设置好友备注和描述；成功后更新本地用户并通知资料页和通讯录
     */
    public void setRemarkAndDesc(UserInfo userInfo, String remarkName, String label) {
        Map map = new HashMap();
        // userInfo must be non-null, because its id is read here before any request is made.
        map.put("userId", userInfo.getId());
        map.put("remarkName", remarkName);
        map.put("label", label);
        // Loading is shown on the main thread, the request runs on io, and results return on the
        // main thread. The lifecycle compose ends the chain when the view goes away.
        mModel.setRemarkAndDesc(map)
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
                            // The caller's UserInfo is changed in place, and only after a
                            // successful response. A failed request leaves its old remark and
                            // label untouched.
                            userInfo.setRemarkName(remarkName);
                            userInfo.setLabel(label);
                            // The object is updated before it goes to IMManager and the LiveData,
                            // so both receive the new values.
                            IMManager.INSTANCE.updateUserInfo(userInfo, true);
                            // postValue delivers on the main thread. If several values are posted
                            // before it runs, observers see only the latest one.
                            IMManager.INSTANCE.registerFriendStateChangeLiveData().postValue(userInfo);
                            mRootView.setRemarkSuccess();
                        } else {
                            // On a rejected request nothing local changes, and only the server
                            // message is shown.
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Loading is hidden on the terminal event rather than in onNext, which
                        // covers both outcomes above.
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
        // These are nulled after the base teardown. A later setRemarkAndDesc call would build its
        // subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
