/*
 * Passes a FeedBackContract model and view to BasePresenter and holds four field-injected helpers,
 * which FeedBackPresenter_MembersInjector sets after construction; it adds no behaviour of its
 * own.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.FeedBackContract$Model;
import com.quick.im.mvp.contract.FeedBackContract$View;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FeedBackPresenter extends BasePresenter<FeedBackContract$Model, FeedBackContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public FeedBackPresenter(FeedBackContract$Model model, FeedBackContract$View rootView) {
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
