/*
 * Static setters that each store one dependency directly into a ConversationListPresenter field.
 * Being abstract, the class is never instantiated for these calls; the factory invokes all four
 * right after construction. No argument is checked, so passing null leaves that field null, as
 * onDestroy also does.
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
public abstract class ConversationListPresenter_MembersInjector implements MembersInjector<ConversationListPresenter> {
  public static void injectMErrorHandler(ConversationListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ConversationListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConversationListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ConversationListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
