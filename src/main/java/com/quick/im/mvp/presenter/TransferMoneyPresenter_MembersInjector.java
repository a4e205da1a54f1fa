/*
 * Static setters that write the error handler, application, image loader and app manager into a
 * TransferMoneyPresenter's fields. The factory calls each one once after construction. They rely
 * on the presenter's fields being package-visible and on this class sharing its package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class TransferMoneyPresenter_MembersInjector implements MembersInjector<TransferMoneyPresenter> {
  public static void injectMErrorHandler(TransferMoneyPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TransferMoneyPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(TransferMoneyPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(TransferMoneyPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
