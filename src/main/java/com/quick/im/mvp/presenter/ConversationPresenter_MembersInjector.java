/*
 * Static setters that each write one dependency into a ConversationPresenter field. The class is
 * abstract, so these methods are called without an instance; the factory calls all four
 * immediately after construction. Arguments are not checked, so a null argument leaves that field
 * null.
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
public abstract class ConversationPresenter_MembersInjector implements MembersInjector<ConversationPresenter> {
  public static void injectMErrorHandler(ConversationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConversationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConversationPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConversationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
