/*
 * Static setters that MyLocationShowPresenter_Factory calls right after construction, each
 * assigning one package-visible field of MyLocationShowPresenter; the abstract class is never
 * instantiated.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MyLocationShowPresenter_MembersInjector implements MembersInjector<MyLocationShowPresenter> {
  /**
   * Plain assignment with no null check; a null argument leaves the field null and a repeat call
   * overwrites it.
   */
  public static void injectMErrorHandler(MyLocationShowPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyLocationShowPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyLocationShowPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyLocationShowPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
