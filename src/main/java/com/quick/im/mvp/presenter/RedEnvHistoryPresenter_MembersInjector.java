/*
 * Writes each of the four injected fields of RedEnvHistoryPresenter with a plain assignment;
 * RedEnvHistoryPresenter_Factory.get() calls these right after building the presenter. The class
 * is abstract and only its static methods are used, and the target fields must stay visible in
 * this package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class RedEnvHistoryPresenter_MembersInjector implements MembersInjector<RedEnvHistoryPresenter> {
  public static void injectMErrorHandler(RedEnvHistoryPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RedEnvHistoryPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RedEnvHistoryPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RedEnvHistoryPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
