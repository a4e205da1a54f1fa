/*
 * Builds GroupCreatePresenter instances for the dependency graph. get() constructs one from the
 * model and view providers, then sets its four injected fields through
 * GroupCreatePresenter_MembersInjector. Each get() call returns a new presenter and asks every
 * provider once, so any sharing of instances depends on the providers themselves.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.GroupCreateContract$Model;
import com.quick.im.mvp.contract.GroupCreateContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupCreatePresenter_Factory implements Factory<GroupCreatePresenter> {
  private final Provider<GroupCreateContract$Model> modelProvider;

  private final Provider<GroupCreateContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the six providers; none of them is called until get().
   */
  public GroupCreatePresenter_Factory(
      Provider<GroupCreateContract$Model> modelProvider,
      Provider<GroupCreateContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public GroupCreatePresenter get() {
    // Construction comes first and field injection second, so the constructor must not use the
    // four injected fields, which are still null at that point.
    GroupCreatePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GroupCreatePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupCreatePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupCreatePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupCreatePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static GroupCreatePresenter_Factory create(
      Provider<GroupCreateContract$Model> modelProvider,
      Provider<GroupCreateContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupCreatePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four helper fields stay null unless they are
   * set afterwards.
   */
  public static GroupCreatePresenter newInstance(GroupCreateContract$Model model,
      GroupCreateContract$View rootView) {
    return new GroupCreatePresenter(model, rootView);
  }
}
