/*
 * Static setters for ModifyGroupInfoPresenter's four injected fields.
 * ModifyGroupInfoPresenter_Factory.get() calls them in the order error handler, application, image
 * loader, app manager once the presenter is built. Each assignment is direct and unchecked.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses unchecked and raw type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ModifyGroupInfoPresenter_MembersInjector implements MembersInjector<ModifyGroupInfoPresenter> {
  public static void injectMErrorHandler(ModifyGroupInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ModifyGroupInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ModifyGroupInfoPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ModifyGroupInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
