/*
 * Builds MyLocationPresenter objects for Dagger in two steps: the constructor takes the model and
 * view from their providers, then MyLocationPresenter_MembersInjector writes the four remaining
 * dependencies into the new object's fields. Providers are stored once and asked again on every
 * get(), so each call yields a separate presenter with the providers' current values.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.MyLocationContract$Model;
import com.quick.im.mvp.contract.MyLocationContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLocationPresenter_Factory implements Factory<MyLocationPresenter> {
  /**
   * Read once per get() to supply the constructor's first argument.
   */
  private final Provider<MyLocationContract$Model> modelProvider;

  private final Provider<MyLocationContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers only; nothing is resolved until get() is called.
   */
  public MyLocationPresenter_Factory(
      Provider<MyLocationContract$Model> modelProvider,
      Provider<MyLocationContract$View> rootViewProvider,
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
  public MyLocationPresenter get() {
    // Construction comes before field injection, so the presenter's constructor runs while its
    // four dependency fields are still null.
    MyLocationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four writes go in a fixed order (error handler, application, image loader, app manager);
    // none depends on another.
    MyLocationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyLocationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyLocationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyLocationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MyLocationPresenter_Factory create(
      Provider<MyLocationContract$Model> modelProvider,
      Provider<MyLocationContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyLocationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four dependency fields stay null unless set
   * afterwards.
   */
  public static MyLocationPresenter newInstance(
      MyLocationContract$Model model, MyLocationContract$View rootView) {
    return new MyLocationPresenter(model, rootView);
  }
}
