/*
 * Static field setters for LoginPresenter, called by LoginPresenter_Factory.get() after the
 * constructor. Each one assigns the given object to the matching package-visible @Inject field as
 * it is, so a null argument leaves that field null for the presenter's later calls.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  public static void injectMErrorHandler(LoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(LoginPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(LoginPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
