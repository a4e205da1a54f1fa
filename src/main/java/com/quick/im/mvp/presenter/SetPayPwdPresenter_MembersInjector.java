/*
 * Static setters that write four collaborators (error handler, Application, image loader, app
 * manager) directly into a SetPayPwdPresenter's fields. The class is abstract and never
 * instantiated. Because the writes are direct field assignments, those fields must stay
 * non-private and in this package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SetPayPwdPresenter_MembersInjector implements MembersInjector<SetPayPwdPresenter> {
  public static void injectMErrorHandler(SetPayPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SetPayPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SetPayPwdPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SetPayPwdPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
