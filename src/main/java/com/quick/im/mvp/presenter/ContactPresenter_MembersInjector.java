/*
 * Static setters that each write one dependency straight into a ContactPresenter field. The class
 * is abstract, so the methods are called without an instance; the factory calls all four right
 * after construction. Nothing here checks for null, so a null argument leaves the field null.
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
public abstract class ContactPresenter_MembersInjector implements MembersInjector<ContactPresenter> {
  public static void injectMErrorHandler(ContactPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContactPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ContactPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ContactPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
