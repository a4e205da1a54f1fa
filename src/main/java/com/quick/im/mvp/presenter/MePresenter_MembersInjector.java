/*
 * Assigns each of MePresenter's four injected fields through a direct static setter, called by
 * MePresenter_Factory right after it constructs the presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  // No validation; whatever is passed, null included, is stored as is.
  public static void injectMErrorHandler(MePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
