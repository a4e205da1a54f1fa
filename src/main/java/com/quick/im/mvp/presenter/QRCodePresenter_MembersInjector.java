/*
 * Static setters that write each injected field of QRCodePresenter straight into the instance,
 * called by QRCodePresenter_Factory right after construction. Because they assign the fields
 * directly, those fields must stay visible to this package, and renaming one means changing its
 * setter here too.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class QRCodePresenter_MembersInjector implements MembersInjector<QRCodePresenter> {
  public static void injectMErrorHandler(QRCodePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QRCodePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(QRCodePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(QRCodePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
