/*
 * Dagger factory for TixianPresenter that constructs it from the model and view providers, then
 * sets the remaining four fields with TixianPresenter_MembersInjector. Each get pulls fresh values
 * from all six providers and returns a new presenter, so any sharing of dependencies depends on
 * how the providers scope their values.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.TixianContract$Model;
import com.quick.im.mvp.contract.TixianContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TixianPresenter_Factory implements Factory<TixianPresenter> {
  /**
   * Stored unresolved; no provider is asked for a value until get runs.
   */
  private final Provider<TixianContract$Model> modelProvider;

  private final Provider<TixianContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TixianPresenter_Factory(
      Provider<TixianContract$Model> modelProvider,
      Provider<TixianContract$View> rootViewProvider,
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
  public TixianPresenter get() {
    // The presenter exists before its error handler is set, so the injected fields are still null
    // while the constructor runs; they are filled in below, one after another.
    TixianPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TixianPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TixianPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TixianPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TixianPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor with no extra checks; null providers fail once get calls
   * them.
   */
  public static TixianPresenter_Factory create(
      Provider<TixianContract$Model> modelProvider,
      Provider<TixianContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TixianPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter without injection; its four injected fields remain null until set by other
   * means.
   */
  public static TixianPresenter newInstance(TixianContract$Model model,
      TixianContract$View rootView) {
    return new TixianPresenter(model, rootView);
  }
}
