/*
 * Creates SignPresenter objects for Dagger. get() first builds the presenter through newInstance
 * with the model and view from their providers, then fills four more fields through
 * SignPresenter_MembersInjector. Each call draws a fresh value from every provider, so whether
 * those values are shared depends on how the providers are scoped. create and the public
 * constructor give the same factory, while newInstance on its own leaves the four fields unset.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SignContract$Model;
import com.quick.im.mvp.contract.SignContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignPresenter_Factory implements Factory<SignPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed fields that are
   * set after construction.
   */
  private final Provider<SignContract$Model> modelProvider;

  private final Provider<SignContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SignPresenter_Factory(
      Provider<SignContract$Model> modelProvider,
      Provider<SignContract$View> rootViewProvider,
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
  public SignPresenter get() {
    SignPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after the constructor returns, so SignPresenter's constructor still
    // sees these four fields as null.
    SignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SignPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same result as calling the constructor.
   */
  public static SignPresenter_Factory create(
      Provider<SignContract$Model> modelProvider,
      Provider<SignContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SignPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SignPresenter newInstance(SignContract$Model model,
      SignContract$View rootView) {
    return new SignPresenter(model, rootView);
  }
}
