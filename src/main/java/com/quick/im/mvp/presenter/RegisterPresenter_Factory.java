/*
 * Supplies RegisterPresenter objects to the dependency graph from six stored providers. get()
 * resolves the model and view, constructs the presenter, then fills its four injected fields
 * through RegisterPresenter_MembersInjector, so the fields are never set during construction. Each
 * get() returns a new object, and newInstance() returns one with the fields still null.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.RegisterContract$Model;
import com.quick.im.mvp.contract.RegisterContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract$Model> modelProvider;

  private final Provider<RegisterContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none is called until get(), and a null provider fails only then.
   */
  public RegisterPresenter_Factory(
      Provider<RegisterContract$Model> modelProvider,
      Provider<RegisterContract$View> rootViewProvider,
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
  public RegisterPresenter get() {
    // Values are taken fresh from every provider on each call, so what presenters share depends on
    // the providers themselves.
    RegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler set here is what register and getValidCode pass to their subscribers; a
    // presenter that skips this step gives them null.
    RegisterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RegisterPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RegisterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it resolves nothing.
   */
  public static RegisterPresenter_Factory create(
      Provider<RegisterContract$Model> modelProvider,
      Provider<RegisterContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RegisterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static RegisterPresenter newInstance(RegisterContract$Model model,
      RegisterContract$View rootView) {
    return new RegisterPresenter(model, rootView);
  }
}
