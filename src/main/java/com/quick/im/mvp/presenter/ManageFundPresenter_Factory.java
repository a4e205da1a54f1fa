/*
 * Builds ManageFundPresenter instances for the injection graph. Each get() takes the model and
 * view from their providers, constructs the presenter, and then fills its four injected fields
 * through ManageFundPresenter_MembersInjector. Constructor arguments come first and field
 * injection second, so those fields are still null while the constructor runs. The factory keeps
 * no instance, so every get() asks each provider again and returns a new presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ManageFundContract$Model;
import com.quick.im.mvp.contract.ManageFundContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFundPresenter_Factory implements Factory<ManageFundPresenter> {
  // Providers are held instead of values, so each get() resolves its dependencies at call time.
  private final Provider<ManageFundContract$Model> modelProvider;

  private final Provider<ManageFundContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ManageFundPresenter_Factory(
      Provider<ManageFundContract$Model> modelProvider,
      Provider<ManageFundContract$View> rootViewProvider,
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
  public ManageFundPresenter get() {
    // newInstance sets no fields; only the four calls below set them.
    ManageFundPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ManageFundPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManageFundPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ManageFundPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ManageFundPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor. The argument order must match the constructor's, with
  // model and view first.
  public static ManageFundPresenter_Factory create(
      Provider<ManageFundContract$Model> modelProvider,
      Provider<ManageFundContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ManageFundPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Uses constructor injection only. A caller who uses this directly must set the injected fields,
  // or they stay null.
  public static ManageFundPresenter newInstance(ManageFundContract$Model model,
      ManageFundContract$View rootView) {
    return new ManageFundPresenter(model, rootView);
  }
}
