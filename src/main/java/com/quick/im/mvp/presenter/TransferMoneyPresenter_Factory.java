/*
 * Dagger factory that creates TransferMoneyPresenter objects. The constructor takes the model and
 * view, and the four remaining dependencies are written into fields afterwards through the members
 * injector. create only stores the providers. Each get() pulls one value from every provider and
 * returns a new presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.TransferMoneyContract$Model;
import com.quick.im.mvp.contract.TransferMoneyContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TransferMoneyPresenter_Factory implements Factory<TransferMoneyPresenter> {
  /**
   * There are six providers, one per dependency. The model and view feed the constructor, and the
   * rest feed field injection.
   */
  private final Provider<TransferMoneyContract$Model> modelProvider;

  private final Provider<TransferMoneyContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TransferMoneyPresenter_Factory(
      Provider<TransferMoneyContract$Model> modelProvider,
      Provider<TransferMoneyContract$View> rootViewProvider,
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
  public TransferMoneyPresenter get() {
    // Fields can only be injected into an existing object, so construction comes before the four
    // inject calls. These run in the order error handler, application, image loader, app manager.
    TransferMoneyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TransferMoneyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TransferMoneyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TransferMoneyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TransferMoneyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor, which only stores them; no provider
   * is called until get().
   */
  public static TransferMoneyPresenter_Factory create(
      Provider<TransferMoneyContract$Model> modelProvider,
      Provider<TransferMoneyContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TransferMoneyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the returned presenter still has its four injected fields set to null.
   */
  public static TransferMoneyPresenter newInstance(
      TransferMoneyContract$Model model, TransferMoneyContract$View rootView) {
    return new TransferMoneyPresenter(model, rootView);
  }
}
