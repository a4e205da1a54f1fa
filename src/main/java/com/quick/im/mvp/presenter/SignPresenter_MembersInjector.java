/*
 * Static setters that write four fields of a SignPresenter directly; SignPresenter_Factory.get
 * calls them right after construction. Because they assign the fields without accessors, those
 * fields must stay non-private and in this package, or this class stops compiling.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SignPresenter_MembersInjector implements MembersInjector<SignPresenter> {
  public static void injectMErrorHandler(SignPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SignPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SignPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SignPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
