package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never instantiated; holds only static setters. Each one writes a field directly, so these fields
 * of GroupMemberListPresenter must stay non-private and in this package.
 */
public abstract class GroupMemberListPresenter_MembersInjector implements MembersInjector<GroupMemberListPresenter> {
  public static void injectMErrorHandler(GroupMemberListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GroupMemberListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GroupMemberListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GroupMemberListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
