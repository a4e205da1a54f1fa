/*
 * Assigns the four injected fields of RegisterPresenter directly, one static method per field, for
 * RegisterPresenter_Factory.get() to call after construction. Nothing checks the values, so a null
 * from a provider is stored as is, and the fields must stay reachable from this package for these
 * assignments to compile.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  public static void injectMErrorHandler(RegisterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RegisterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RegisterPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RegisterPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
