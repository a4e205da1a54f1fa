/*
 * Produces GroupMemberListPresenter instances. get() builds one from the model and view providers,
 * then fills its four helper fields through GroupMemberListPresenter_MembersInjector. Every get()
 * call creates a fresh presenter and calls each provider once.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.GroupMemberListContract$Model;
import com.quick.im.mvp.contract.GroupMemberListContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupMemberListPresenter_Factory implements Factory<GroupMemberListPresenter> {
  private final Provider<GroupMemberListContract$Model> modelProvider;

  private final Provider<GroupMemberListContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the six providers unresolved; they are first called in get().
   */
  public GroupMemberListPresenter_Factory(
      Provider<GroupMemberListContract$Model> modelProvider,
      Provider<GroupMemberListContract$View> rootViewProvider,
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
  public GroupMemberListPresenter get() {
    // The presenter exists before its helpers are injected, so its constructor sees those four
    // fields as null.
    GroupMemberListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GroupMemberListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupMemberListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupMemberListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupMemberListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the providers are passed in the same order.
   */
  public static GroupMemberListPresenter_Factory create(
      Provider<GroupMemberListContract$Model> modelProvider,
      Provider<GroupMemberListContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GroupMemberListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter with only model and view; it leaves the four injected fields unset.
   */
  public static GroupMemberListPresenter newInstance(GroupMemberListContract$Model model,
      GroupMemberListContract$View rootView) {
    return new GroupMemberListPresenter(model, rootView);
  }
}
