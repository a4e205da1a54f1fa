package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never instantiated; holds only static setters. Each one writes a field directly, so these fields
 * of GroupMemberSelectPresenter must stay non-private and in this package.
 */
public abstract class GroupMemberSelectPresenter_MembersInjector implements MembersInjector<GroupMemberSelectPresenter> {
  public static void injectMErrorHandler(GroupMemberSelectPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GroupMemberSelectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GroupMemberSelectPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GroupMemberSelectPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
