/*
 * Sets ForwardPresenter's four injectable fields on a presenter that already exists, with one
 * static method per field. Each is a direct assignment with no checks, and the factory calls them
 * in sequence right after the constructor.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ForwardPresenter_MembersInjector implements MembersInjector<ForwardPresenter> {
  public static void injectMErrorHandler(ForwardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ForwardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ForwardPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ForwardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
