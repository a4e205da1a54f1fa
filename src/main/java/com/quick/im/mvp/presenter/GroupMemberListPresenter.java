/*
 * A presenter that makes no requests of its own. It only keeps the four helpers set by field
 * injection and releases them when it is destroyed.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.GroupMemberListContract$Model;
import com.quick.im.mvp.contract.GroupMemberListContract$View;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The screen works on local data by itself; the presenter only holds the injected helpers.
 */
public class GroupMemberListPresenter extends BasePresenter<GroupMemberListContract$Model, GroupMemberListContract$View> {
    /**
     * Null until field injection runs after construction, like the three fields below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public GroupMemberListPresenter(GroupMemberListContract$Model model, GroupMemberListContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and the helper references are dropped after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
