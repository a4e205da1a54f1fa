/*
 * Builds DiscoverPresenter instances: the constructor keeps six providers, and each get() call
 * draws a model and view to construct the presenter, then draws four more values and writes them
 * into it through DiscoverPresenter_MembersInjector. Construction has to come first because the
 * injector writes into an instance that already exists. The static create() and newInstance() let
 * callers build the factory, or a bare presenter, without going through get().
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.DiscoverContract$Model;
import com.quick.im.mvp.contract.DiscoverContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  /**
   * Read once per get() call, so each presenter receives whatever this provider returns at that
   * moment rather than a cached value.
   */
  private final Provider<DiscoverContract$Model> modelProvider;

  private final Provider<DiscoverContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DiscoverPresenter_Factory(
      Provider<DiscoverContract$Model> modelProvider,
      Provider<DiscoverContract$View> rootViewProvider,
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
  public DiscoverPresenter get() {
    // The model and view go through the constructor; a presenter returned by newInstance alone
    // still has its four @Inject fields unset.
    DiscoverPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four field writes run in a fixed order (error handler, application, image loader, app
    // manager), and each provider's get() is called exactly once per presenter.
    DiscoverPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DiscoverPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DiscoverPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DiscoverPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DiscoverPresenter_Factory create(
      Provider<DiscoverContract$Model> modelProvider,
      Provider<DiscoverContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DiscoverPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the caller is responsible for setting the four injected
   * fields.
   */
  public static DiscoverPresenter newInstance(DiscoverContract$Model model, DiscoverContract$View rootView) {
    return new DiscoverPresenter(model, rootView);
  }
}
