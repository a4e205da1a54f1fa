/*
 * Creates LocationSearchPresenter instances for Dagger. get() resolves the model and view from
 * their providers, constructs the presenter, then fills its error handler, application, image
 * loader and app manager through LocationSearchPresenter_MembersInjector. Providers are kept for
 * the factory's lifetime and each one is queried on every get(). One factory can therefore produce
 * many presenters, and whether they share objects depends on the providers' scopes.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.LocationSearchContract$Model;
import com.quick.im.mvp.contract.LocationSearchContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationSearchPresenter_Factory implements Factory<LocationSearchPresenter> {
  /**
   * The wildcard accepts a provider of any model implementation; the value is used only as the
   * contract type.
   */
  private final Provider<? extends LocationSearchContract$Model> modelProvider;

  private final Provider<LocationSearchContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LocationSearchPresenter_Factory(
      Provider<? extends LocationSearchContract$Model> modelProvider,
      Provider<LocationSearchContract$View> rootViewProvider,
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
  public LocationSearchPresenter get() {
    // Construction comes first because the setters need an existing instance; until they run, the
    // four fields are null.
    LocationSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    LocationSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LocationSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LocationSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LocationSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that only wraps the constructor; no provider is called until get().
   */
  public static LocationSearchPresenter_Factory create(
      Provider<? extends LocationSearchContract$Model> modelProvider,
      Provider<LocationSearchContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LocationSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: a caller that skips get() must set the four fields itself.
   */
  public static LocationSearchPresenter newInstance(
      LocationSearchContract$Model model, LocationSearchContract$View rootView) {
    return new LocationSearchPresenter(model, rootView);
  }
}
