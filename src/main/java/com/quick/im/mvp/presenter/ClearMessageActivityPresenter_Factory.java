/*
 * Dagger Factory for ClearMessageActivityPresenter. It holds providers for the model, the view and
 * four helpers. get() constructs the presenter with the model and view, then sets the error
 * handler, application, image loader and app manager through
 * ClearMessageActivityPresenter_MembersInjector. That order is required, because the helpers go
 * into fields of the finished object. No instance is kept, so each get() yields a new presenter
 * and queries every provider again.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ClearMessageActivityContract$Model;
import com.quick.im.mvp.contract.ClearMessageActivityContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClearMessageActivityPresenter_Factory implements Factory<ClearMessageActivityPresenter> {
  private final Provider<ClearMessageActivityContract$Model> modelProvider;

  private final Provider<ClearMessageActivityContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ClearMessageActivityPresenter_Factory(
      Provider<ClearMessageActivityContract$Model> modelProvider,
      Provider<ClearMessageActivityContract$View> rootViewProvider,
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
  public ClearMessageActivityPresenter get() {
    // The model and view are needed by the constructor itself, so they are resolved before any
    // field is touched.
    ClearMessageActivityPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler must be in place before getConversationList runs, because that method
    // passes it to its subscriber.
    ClearMessageActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ClearMessageActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ClearMessageActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ClearMessageActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor, with the provider order matching it exactly.
   */
  public static ClearMessageActivityPresenter_Factory create(
      Provider<ClearMessageActivityContract$Model> modelProvider,
      Provider<ClearMessageActivityContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ClearMessageActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without its injected fields. Calling getConversationList on such an
   * instance would hand its subscriber a null error handler.
   */
  public static ClearMessageActivityPresenter newInstance(ClearMessageActivityContract$Model model,
      ClearMessageActivityContract$View rootView) {
    return new ClearMessageActivityPresenter(model, rootView);
  }
}
