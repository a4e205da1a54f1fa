/*
 * Dagger factory for SingleChatDetailPresenter. get() calls the two-argument constructor with a
 * model and view from their providers, then sets the error handler, application, image loader and
 * app manager through SingleChatDetailPresenter_MembersInjector. Each get() asks every one of the
 * six providers once, so every call builds a new presenter, and whether its dependencies are
 * shared depends on the providers. create is a static equivalent of the constructor; newInstance
 * builds a presenter without the four injected fields.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SingleChatDetailContract$Model;
import com.quick.im.mvp.contract.SingleChatDetailContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleChatDetailPresenter_Factory implements Factory<SingleChatDetailPresenter> {
  /**
   * Providers are not evaluated until get(), so building the factory needs none of the
   * dependencies yet.
   */
  private final Provider<SingleChatDetailContract$Model> modelProvider;

  private final Provider<SingleChatDetailContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SingleChatDetailPresenter_Factory(
      Provider<SingleChatDetailContract$Model> modelProvider,
      Provider<SingleChatDetailContract$View> rootViewProvider,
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
  public SingleChatDetailPresenter get() {
    // Construct first, inject fields second; the presenter's constructor cannot rely on the four
    // helper fields.
    SingleChatDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SingleChatDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SingleChatDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SingleChatDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SingleChatDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SingleChatDetailPresenter_Factory create(
      Provider<SingleChatDetailContract$Model> modelProvider,
      Provider<SingleChatDetailContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SingleChatDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so callers that use it get a presenter whose helper fields are unset.
   */
  public static SingleChatDetailPresenter newInstance(SingleChatDetailContract$Model model,
      SingleChatDetailContract$View rootView) {
    return new SingleChatDetailPresenter(model, rootView);
  }
}
