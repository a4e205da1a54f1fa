/*
 * Static setters that write IdRealNamePresenter's four injected fields directly, which works
 * because those fields are reachable from this package. IdRealNamePresenter_Factory.get() calls
 * them right after construction. The class is abstract and only its static methods are used, and
 * each setter overwrites its field with no null check.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class IdRealNamePresenter_MembersInjector implements MembersInjector<IdRealNamePresenter> {
  public static void injectMErrorHandler(IdRealNamePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IdRealNamePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(IdRealNamePresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(IdRealNamePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
