/*
 * Static setters used by MyLocationPresenter_Factory right after construction, each writing one
 * package-visible field of MyLocationPresenter directly; the abstract class is never instantiated.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MyLocationPresenter_MembersInjector implements MembersInjector<MyLocationPresenter> {
  /**
   * Plain assignment with no null check; a later call replaces whatever was set before.
   */
  public static void injectMErrorHandler(MyLocationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyLocationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyLocationPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyLocationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
