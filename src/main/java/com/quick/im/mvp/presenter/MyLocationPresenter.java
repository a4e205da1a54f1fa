/*
 * A presenter with no actions of its own: it hands model and view to the base presenter and
 * carries four dependency fields that MyLocationPresenter_Factory fills after construction and
 * onDestroy clears.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.MyLocationContract$Model;
import com.quick.im.mvp.contract.MyLocationContract$View;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The map work (AMap SDK, no backend) happens in the activity; the contract declares no calls.
 */
public class MyLocationPresenter extends BasePresenter<MyLocationContract$Model, MyLocationContract$View> {
    /**
     * Package-visible and without annotation; the value arrives only through
     * MyLocationPresenter_MembersInjector.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public MyLocationPresenter(MyLocationContract$Model model, MyLocationContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
