/*
 * Dagger factory that builds a TransferMoneyDetailPresenter. It holds one provider per dependency,
 * constructs the presenter from the model and view, and then fills its four field dependencies
 * through the members injector. Each get() call asks every provider once and returns a new
 * presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$Model;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferMoneyDetailPresenter_Factory implements Factory<TransferMoneyDetailPresenter> {
  /**
   * Only the model and view providers feed the constructor; the other four feed field injection in
   * get().
   */
  private final Provider<TransferMoneyDetailContract$Model> modelProvider;

  private final Provider<TransferMoneyDetailContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferMoneyDetailPresenter_Factory(
      Provider<TransferMoneyDetailContract$Model> modelProvider,
      Provider<TransferMoneyDetailContract$View> rootViewProvider,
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
  public TransferMoneyDetailPresenter get() {
    // Construction must come first because the inject methods write into an existing instance. The
    // four injections then run in a fixed order: error handler, application, image loader, app
    // manager. Each takes a fresh provider.get() value.
    TransferMoneyDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    TransferMoneyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferMoneyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferMoneyDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TransferMoneyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the six providers in constructor order and only stores them. No
   * provider is called until get().
   */
  public static TransferMoneyDetailPresenter_Factory create(
      Provider<TransferMoneyDetailContract$Model> modelProvider,
      Provider<TransferMoneyDetailContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferMoneyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its constructor arguments only, with no field injection. A caller
   * using it directly must set the four fields itself, or they stay null.
   */
  public static TransferMoneyDetailPresenter newInstance(
      TransferMoneyDetailContract$Model model, TransferMoneyDetailContract$View rootView) {
    return new TransferMoneyDetailPresenter(model, rootView);
  }
}
