/*
 * Static setters that MyInfoPresenter_Factory calls right after construction, each assigning one
 * package-visible field of MyInfoPresenter; the abstract class itself is never created.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MyInfoPresenter_MembersInjector implements MembersInjector<MyInfoPresenter> {
  /**
   * Plain assignment with no null check: a null argument leaves the field null, and a repeat call
   * overwrites the earlier value.
   */
  public static void injectMErrorHandler(MyInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MyInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MyInfoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(MyInfoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
