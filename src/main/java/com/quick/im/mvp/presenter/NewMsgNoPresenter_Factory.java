/*
 * Builds NewMsgNoPresenter objects for the dependency graph, keeping one provider per constructor
 * argument and one per injected field. Construction and field filling are separate steps: get()
 * runs both in a fixed order and returns a fresh presenter each time, while newInstance alone
 * gives a presenter whose four helpers are still null.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.NewMsgNoContract$Model;
import com.quick.im.mvp.contract.NewMsgNoContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewMsgNoPresenter_Factory implements Factory<NewMsgNoPresenter> {
  private final Provider<NewMsgNoContract$Model> modelProvider;

  private final Provider<NewMsgNoContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public NewMsgNoPresenter_Factory(
      Provider<NewMsgNoContract$Model> modelProvider,
      Provider<NewMsgNoContract$View> rootViewProvider,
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

  /**
   * Each call pulls values from all six providers and returns a new object. The model and view go
   * through the constructor, then the error handler, application, image loader and app manager are
   * written through NewMsgNoPresenter_MembersInjector.
   */
  @Override
  public NewMsgNoPresenter get() {
    NewMsgNoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NewMsgNoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewMsgNoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewMsgNoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewMsgNoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut in place of the constructor; it only stores the six providers and resolves
   * none of them.
   */
  public static NewMsgNoPresenter_Factory create(
      Provider<NewMsgNoContract$Model> modelProvider,
      Provider<NewMsgNoContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewMsgNoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor call only; no fields are injected here.
   */
  public static NewMsgNoPresenter newInstance(NewMsgNoContract$Model model,
      NewMsgNoContract$View rootView) {
    return new NewMsgNoPresenter(model, rootView);
  }
}
