/*
 * Builds an IdRealNamePresenter for Dagger. get() asks the model and view providers for the
 * constructor arguments, then passes the new instance through the four static setters of
 * IdRealNamePresenter_MembersInjector to fill its error handler, application, image loader and app
 * manager. The six providers are kept from construction and queried again on every get(), so each
 * call yields a new presenter, and whether two presenters share an object depends on each
 * provider's scope. create() and the constructor take the providers in the same order, and
 * newInstance() builds the presenter without field injection.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.IdRealNameContract$Model;
import com.quick.im.mvp.contract.IdRealNameContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The model provider is a wildcard because DaggerIdRealNameComponent passes a Provider<IdRealNameModel>.
 */
public final class IdRealNamePresenter_Factory implements Factory<IdRealNamePresenter> {
  /**
   * Typed with a wildcard so a provider of any model subtype fits; get() hands its result to
   * newInstance as the contract type.
   */
  private final Provider<? extends IdRealNameContract$Model> modelProvider;

  private final Provider<IdRealNameContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IdRealNamePresenter_Factory(
      Provider<? extends IdRealNameContract$Model> modelProvider,
      Provider<IdRealNameContract$View> rootViewProvider,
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
  public IdRealNamePresenter get() {
    // The instance has to exist before its fields can be set, so the constructor arguments are
    // resolved first.
    IdRealNamePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    IdRealNamePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdRealNamePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdRealNamePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    IdRealNamePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IdRealNamePresenter_Factory create(
      Provider<? extends IdRealNameContract$Model> modelProvider,
      Provider<IdRealNameContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IdRealNamePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds without the four injected fields, which stay null until the setters run.
   */
  public static IdRealNamePresenter newInstance(IdRealNameContract$Model model,
      IdRealNameContract$View rootView) {
    return new IdRealNamePresenter(model, rootView);
  }
}
