/*
 * Produces QRCodePresenter instances from six providers: two feed the constructor and four feed
 * the injected fields. get() is the full path and does not cache, so each call returns a different
 * object. newInstance covers only the constructor step.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.QRCodeContract$Model;
import com.quick.im.mvp.contract.QRCodeContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final Provider<QRCodeContract$Model> modelProvider;

  private final Provider<QRCodeContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Each argument is stored without a check; a null provider fails only later, when get() calls
   * it.
   */
  public QRCodePresenter_Factory(
      Provider<QRCodeContract$Model> modelProvider,
      Provider<QRCodeContract$View> rootViewProvider,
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
   * Constructs first, then writes the fields in the order error handler, application, image
   * loader, app manager through QRCodePresenter_MembersInjector. Each provider is asked for a
   * value on every call.
   */
  @Override
  public QRCodePresenter get() {
    QRCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    QRCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QRCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QRCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    QRCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public static QRCodePresenter_Factory create(
      Provider<QRCodeContract$Model> modelProvider,
      Provider<QRCodeContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QRCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still null.
   */
  public static QRCodePresenter newInstance(QRCodeContract$Model model,
      QRCodeContract$View rootView) {
    return new QRCodePresenter(model, rootView);
  }
}
