/*
 * Passes a ForwardSelectContract model and view to BasePresenter and holds four field-injected
 * helpers that are set after construction; it defines no loading or view logic of its own.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.ForwardSelectContract$Model;
import com.quick.im.mvp.contract.ForwardSelectContract$View;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ForwardSelectPresenter extends BasePresenter<ForwardSelectContract$Model, ForwardSelectContract$View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    public ForwardSelectPresenter(ForwardSelectContract$Model model, ForwardSelectContract$View rootView) {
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
