/*
 * Builds MyLocationShowPresenter objects for Dagger: get() calls the constructor with the model
 * and view from their providers, then writes four more dependencies into the new object's fields
 * through MyLocationShowPresenter_MembersInjector. The providers are stored once and read again on
 * every call, so each get() returns a new presenter holding whatever the providers supply at that
 * moment.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.MyLocationShowContract$Model;
import com.quick.im.mvp.contract.MyLocationShowContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLocationShowPresenter_Factory implements Factory<MyLocationShowPresenter> {
  /**
   * Supplies the constructor's first argument, read once per get().
   */
  private final Provider<MyLocationShowContract$Model> modelProvider;

  private final Provider<MyLocationShowContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get() runs.
   */
  public MyLocationShowPresenter_Factory(
      Provider<MyLocationShowContract$Model> modelProvider,
      Provider<MyLocationShowContract$View> rootViewProvider,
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
  public MyLocationShowPresenter get() {
    // The presenter is built before any field is injected, so its constructor must not rely on the
    // four dependency fields.
    MyLocationShowPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fixed write order: error handler, application, image loader, app manager; each write is
    // independent of the others.
    MyLocationShowPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyLocationShowPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyLocationShowPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyLocationShowPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MyLocationShowPresenter_Factory create(
      Provider<MyLocationShowContract$Model> modelProvider,
      Provider<MyLocationShowContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyLocationShowPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four dependency fields stay null unless the
   * caller fills them afterwards.
   */
  public static MyLocationShowPresenter newInstance(
      MyLocationShowContract$Model model, MyLocationShowContract$View rootView) {
    return new MyLocationShowPresenter(model, rootView);
  }
}
