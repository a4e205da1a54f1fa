/*
 * Presenter that loads the friend list. getMyFriends asks the model for it on an io thread and
 * delivers the result on the main thread, bound to the view's lifecycle. It then passes the list
 * to the view on success, or shows the server message otherwise. onDestroy clears the four helper
 * fields after the base teardown.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quick.im.app.MyErrorHandleSubscriber;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.contract.ContactContract$Model;
import com.quick.im.mvp.contract.ContactContract$View;
import com.quick.im.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ContactPresenter extends BasePresenter<ContactContract$Model, ContactContract$View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ContactPresenter(ContactContract$Model model, ContactContract$View rootView) {
        super(model, rootView);
    }

    /**
     * 获取好友列表
     */
    public void getMyFriends() {
        // Unlike the contact-detail requests, this call neither shows nor hides a loading
        // indicator.
        mModel.getMyFriends()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<BaseResponse<List<UserInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<UserInfo>> response) {
                        super.onNext(response);
                        // The base onNext runs first. A non-success response ends in a message,
                        // and the list callback is not called.
                        if (response.isSuccess()) {
                            mRootView.getMyFriends(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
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
