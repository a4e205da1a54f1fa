/*
 * Static setters that write four collaborators (error handler, Application, image loader, app
 * manager) directly into a SendRedEnvPresenter's fields. The class is abstract and never
 * instantiated. Because the assignments are direct, those presenter fields must stay non-private
 * and in this package.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SendRedEnvPresenter_MembersInjector implements MembersInjector<SendRedEnvPresenter> {
  public static void injectMErrorHandler(SendRedEnvPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SendRedEnvPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SendRedEnvPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SendRedEnvPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
