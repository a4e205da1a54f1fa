/*
 * Writes each of DiscoverPresenter's four injectable fields on an instance that is already
 * constructed; the factory calls these right after the constructor. Each method is a plain field
 * assignment with no checks, so a null argument is stored as null.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class DiscoverPresenter_MembersInjector implements MembersInjector<DiscoverPresenter> {
  public static void injectMErrorHandler(DiscoverPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DiscoverPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(DiscoverPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(DiscoverPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
