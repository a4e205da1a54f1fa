/*
 * Static setters for LocationSearchPresenter's four fields. Those fields carry no @Inject, so they
 * are filled only through these methods when LocationSearchPresenter_Factory.get() runs. Each
 * setter assigns directly to a package-visible field with no check, so passing null leaves that
 * field null. The class is abstract, so it cannot be instantiated.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LocationSearchPresenter_MembersInjector implements MembersInjector<LocationSearchPresenter> {
  public static void injectMErrorHandler(LocationSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LocationSearchPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LocationSearchPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LocationSearchPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
