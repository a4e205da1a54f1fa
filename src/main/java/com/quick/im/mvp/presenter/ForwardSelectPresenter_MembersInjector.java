/*
 * Static setters that write the four injected helpers straight into a ForwardSelectPresenter's
 * fields. The class is abstract and every method is static, so callers use it without an instance.
 * Each setter stores the value as given, null included, and does nothing else.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ForwardSelectPresenter_MembersInjector implements MembersInjector<ForwardSelectPresenter> {
  // A direct field write like this needs the target field to be non-private and reachable from
  // this package.
  public static void injectMErrorHandler(ForwardSelectPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ForwardSelectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ForwardSelectPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ForwardSelectPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
