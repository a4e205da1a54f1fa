/*
 * Implements Dagger's Factory for ChatBgPresenter. The constructor keeps six providers. get()
 * builds the presenter from the model and view providers, then fills its four helper fields
 * through ChatBgPresenter_MembersInjector. The steps must stay in that order, because the fields
 * can only be set on an existing instance. Each call returns a new presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ChatBgContract$Model;
import com.quick.im.mvp.contract.ChatBgContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatBgPresenter_Factory implements Factory<ChatBgPresenter> {
  private final Provider<ChatBgContract$Model> modelProvider;

  private final Provider<ChatBgContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChatBgPresenter_Factory(
      Provider<ChatBgContract$Model> modelProvider,
      Provider<ChatBgContract$View> rootViewProvider,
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
  public ChatBgPresenter get() {
    // Model and view are fetched here, once per get(), and passed straight to the constructor.
    ChatBgPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four setters are independent of each other, but all four must run before the presenter
    // is returned. Otherwise a caller would see null helpers.
    ChatBgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChatBgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChatBgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ChatBgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static creation method with the same six providers in the same order as the constructor.
   * Callers can use it instead of new.
   */
  public static ChatBgPresenter_Factory create(
      Provider<ChatBgContract$Model> modelProvider,
      Provider<ChatBgContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChatBgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path. Unlike get(), it leaves the error handler, application, image loader
   * and app manager unset.
   */
  public static ChatBgPresenter newInstance(ChatBgContract$Model model,
      ChatBgContract$View rootView) {
    return new ChatBgPresenter(model, rootView);
  }
}
