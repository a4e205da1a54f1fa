/*
 * Presenter with no behavior of its own: it holds four injected dependencies and, in onDestroy,
 * clears them after the base class teardown.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.TestContract$Model;
import com.quick.im.mvp.contract.TestContract$View;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class TestPresenter extends BasePresenter<TestContract$Model, TestContract$View> {
    /**
     * Set by TestPresenter_MembersInjector after construction, so they are null inside the
     * constructor.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public TestPresenter(TestContract$Model model, TestContract$View rootView) {
        super(model, rootView);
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
