/*
 * Static setters that assign the error handler, application, image loader and app manager to a
 * TransferMoneyDetailPresenter's fields. The factory calls them right after construction. They
 * work because the presenter's fields have default access and this class is in the same package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class TransferMoneyDetailPresenter_MembersInjector implements MembersInjector<TransferMoneyDetailPresenter> {
  public static void injectMErrorHandler(TransferMoneyDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferMoneyDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TransferMoneyDetailPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TransferMoneyDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
