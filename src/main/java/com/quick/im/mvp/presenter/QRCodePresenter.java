/*
 * Holds the QR screen's model and view together with four injected helpers, and releases the
 * helpers when the screen is destroyed.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.quick.im.mvp.contract.QRCodeContract$Model;
import com.quick.im.mvp.contract.QRCodeContract$View;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The QR card is drawn and saved by QRCodeActivity itself, so this presenter makes no requests.
 */
@ActivityScope
public class QRCodePresenter extends BasePresenter<QRCodeContract$Model, QRCodeContract$View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Marked for constructor injection; the injected fields are written only after this returns,
     * so they cannot be used here.
     */
    @Inject
    public QRCodePresenter(QRCodeContract$Model model, QRCodeContract$View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the helper references after super.onDestroy() keeps the presenter from holding
        // the application and managers past the screen's end.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
