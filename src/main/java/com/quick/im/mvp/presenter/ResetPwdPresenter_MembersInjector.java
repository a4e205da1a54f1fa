/*
 * Static setters that write four injected collaborators (error handler, Application, image loader,
 * app manager) straight into a ResetPwdPresenter's fields. The class is abstract and never
 * instantiated. Because each setter assigns a field directly, those fields must stay non-private
 * and in this package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ResetPwdPresenter_MembersInjector implements MembersInjector<ResetPwdPresenter> {
  public static void injectMErrorHandler(ResetPwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ResetPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ResetPwdPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ResetPwdPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
