/*
 * Static setters that assign each of ManageFundPresenter's four package-visible injected fields
 * directly, called by its factory right after construction.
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
public abstract class ManageFundPresenter_MembersInjector implements MembersInjector<ManageFundPresenter> {
  public static void injectMErrorHandler(ManageFundPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain assignment with no null check; a null argument leaves the field null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ManageFundPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ManageFundPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ManageFundPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
