/*
 * Produces GroupMemberSelectPresenter instances. get() passes the model and view from their
 * providers to the constructor, then sets the four helper fields through
 * GroupMemberSelectPresenter_MembersInjector. Every get() returns a new presenter and calls each
 * provider once.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.GroupMemberSelectContract$Model;
import com.quick.im.mvp.contract.GroupMemberSelectContract$View;
import com.quick.im.mvp.model.GroupMemberSelectModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMemberSelectPresenter_Factory implements Factory<GroupMemberSelectPresenter> {
  /**
   * Provides the concrete GroupMemberSelectModel. newInstance takes it where
   * GroupMemberSelectContract$Model is expected, so that class must implement the contract.
   */
  private final Provider<GroupMemberSelectModel> modelProvider;

  private final Provider<GroupMemberSelectContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved before get().
   */
  public GroupMemberSelectPresenter_Factory(
      Provider<GroupMemberSelectModel> modelProvider,
      Provider<GroupMemberSelectContract$View> rootViewProvider,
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
  public GroupMemberSelectPresenter get() {
    // The constructor runs before the helpers are injected, so those four fields are null while it
    // runs.
    GroupMemberSelectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GroupMemberSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupMemberSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupMemberSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupMemberSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the providers in the same order.
   */
  public static GroupMemberSelectPresenter_Factory create(
      Provider<GroupMemberSelectModel> modelProvider,
      Provider<GroupMemberSelectContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupMemberSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without field injection; its helper fields remain null until they are set.
   */
  public static GroupMemberSelectPresenter newInstance(GroupMemberSelectContract$Model model,
      GroupMemberSelectContract$View rootView) {
    return new GroupMemberSelectPresenter(model, rootView);
  }
}
