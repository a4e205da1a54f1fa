/*
 * Creates RedEnvHistoryPresenter objects from six providers, two for the constructor and four for
 * the injected helper fields. get() performs construction and then field injection, returning a
 * new object on every call. create() only wraps the providers, and newInstance() only constructs.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.RedEnvHistoryContract$Model;
import com.quick.im.mvp.contract.RedEnvHistoryContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Factory so the dependency graph can ask it for presenters; it holds no state beyond
 * the providers.
 */
public final class RedEnvHistoryPresenter_Factory implements Factory<RedEnvHistoryPresenter> {
  private final Provider<RedEnvHistoryContract$Model> modelProvider;

  private final Provider<RedEnvHistoryContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RedEnvHistoryPresenter_Factory(
      Provider<RedEnvHistoryContract$Model> modelProvider,
      Provider<RedEnvHistoryContract$View> rootViewProvider,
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
  public RedEnvHistoryPresenter get() {
    // The model and view come from their providers first because the constructor needs both; the
    // helper fields can only be written once the object exists.
    RedEnvHistoryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are written in the order error handler, application, image loader, app manager. The
    // presenter reads none of them until getRedPacketFlow or onDestroy runs, so this order does
    // not change its state.
    RedEnvHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RedEnvHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RedEnvHistoryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RedEnvHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RedEnvHistoryPresenter_Factory create(
      Provider<RedEnvHistoryContract$Model> modelProvider,
      Provider<RedEnvHistoryContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RedEnvHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection; a presenter made this way has mErrorHandler null, and
   * getRedPacketFlow passes that to its subscriber.
   */
  public static RedEnvHistoryPresenter newInstance(
      RedEnvHistoryContract$Model model, RedEnvHistoryContract$View rootView) {
    return new RedEnvHistoryPresenter(model, rootView);
  }
}
