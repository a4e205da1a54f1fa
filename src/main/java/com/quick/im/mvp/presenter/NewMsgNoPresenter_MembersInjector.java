package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never instantiated; holds only static setters. Each one writes a field directly, so these fields
 * of NewMsgNoPresenter must stay non-private and in this package.
 */
public abstract class NewMsgNoPresenter_MembersInjector implements MembersInjector<NewMsgNoPresenter> {
  public static void injectMErrorHandler(NewMsgNoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(NewMsgNoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(NewMsgNoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(NewMsgNoPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
