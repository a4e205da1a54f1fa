/*
 * Static setters for MainPresenter's four injected fields, used by MainPresenter_Factory.get()
 * right after construction. Each one writes straight into a package-visible field without a check.
 * The class is abstract, so it cannot be instantiated itself, and only these static methods are
 * called.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  public static void injectMErrorHandler(MainPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MainPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MainPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MainPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
