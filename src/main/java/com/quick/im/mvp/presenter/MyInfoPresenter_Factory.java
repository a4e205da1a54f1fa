/*
 * Builds MyInfoPresenter objects for Dagger: get() calls the constructor with the model and view
 * from their providers, then sets the four remaining dependencies through
 * MyInfoPresenter_MembersInjector. The providers are stored once and read again on each get(), so
 * every call produces a new presenter filled with the providers' current values.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.MyInfoContract$Model;
import com.quick.im.mvp.contract.MyInfoContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  /**
   * Model and view providers feed the constructor; the other four feed field injection after it.
   */
  private final Provider<MyInfoContract$Model> modelProvider;

  private final Provider<MyInfoContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until the first get().
   */
  public MyInfoPresenter_Factory(
      Provider<MyInfoContract$Model> modelProvider,
      Provider<MyInfoContract$View> rootViewProvider,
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
  public MyInfoPresenter get() {
    // The presenter exists before any field is set, so its constructor sees the four injected
    // fields as null.
    MyInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field writes follow a fixed order (error handler, application, image loader, app manager)
    // and are independent of each other.
    MyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with the same six providers in the same order.
   */
  public static MyInfoPresenter_Factory create(
      Provider<MyInfoContract$Model> modelProvider,
      Provider<MyInfoContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; callers using this alone get null injected fields.
   */
  public static MyInfoPresenter newInstance(MyInfoContract$Model model,
      MyInfoContract$View rootView) {
    return new MyInfoPresenter(model, rootView);
  }
}
