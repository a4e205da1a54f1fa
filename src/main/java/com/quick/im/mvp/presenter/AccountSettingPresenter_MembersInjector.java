/*
 * Sets AccountSettingPresenter's injected fields one at a time by direct assignment, which works
 * because those fields are package-private and in the same package. The class is abstract, and its
 * static methods are called from AccountSettingPresenter_Factory.get().
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AccountSettingPresenter_MembersInjector implements MembersInjector<AccountSettingPresenter> {
  public static void injectMErrorHandler(AccountSettingPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountSettingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(AccountSettingPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AccountSettingPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
