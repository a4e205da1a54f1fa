/*
 * Supplies ForwardSelectPresenter objects to the Dagger graph. The six providers are captured once
 * when the factory is built. Each get() call pulls the model and view for the constructor, then
 * pulls the error handler, application, image loader and app manager and writes them onto the new
 * presenter, so the presenter is complete only when get() returns.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ForwardSelectContract$Model;
import com.quick.im.mvp.contract.ForwardSelectContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ForwardSelectPresenter through its constructor, then sets its four field-injected
 * members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForwardSelectPresenter_Factory implements Factory<ForwardSelectPresenter> {
  // Providers are stored without null checks; a null one shows up as a NullPointerException only
  // when get() runs.
  private final Provider<ForwardSelectContract$Model> modelProvider;

  private final Provider<ForwardSelectContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForwardSelectPresenter_Factory(Provider<ForwardSelectContract$Model> modelProvider,
      Provider<ForwardSelectContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ForwardSelectPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view. The four
    // injected fields are still unset at this point, so the presenter's constructor cannot rely on
    // them.
    ForwardSelectPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ForwardSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForwardSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForwardSelectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForwardSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // If any provider throws partway through, the partly injected presenter is dropped and never
    // returned.
    return instance;
  }

  public static ForwardSelectPresenter_Factory create(
      Provider<ForwardSelectContract$Model> modelProvider,
      Provider<ForwardSelectContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ForwardSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so a presenter built here has its error handler, application, image
  // loader and app manager unset until something else assigns them.
  public static ForwardSelectPresenter newInstance(ForwardSelectContract$Model model,
      ForwardSelectContract$View rootView) {
    return new ForwardSelectPresenter(model, rootView);
  }
}
