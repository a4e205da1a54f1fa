/*
 * Builds ResetPwdPresenter objects from six providers held in final fields. get() constructs the
 * presenter from the model and view and then writes its four helper fields through
 * ResetPwdPresenter_MembersInjector, so only objects made through get() have an error handler for
 * resetPwd. create() wraps the providers without resolving them, and newInstance() constructs
 * without injecting.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ResetPwdContract$Model;
import com.quick.im.mvp.contract.ResetPwdContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  /**
   * Two providers feed the constructor and four feed field injection; all are fixed once the
   * factory exists.
   */
  private final Provider<ResetPwdContract$Model> modelProvider;

  private final Provider<ResetPwdContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResetPwdPresenter_Factory(
      Provider<ResetPwdContract$Model> modelProvider,
      Provider<ResetPwdContract$View> rootViewProvider,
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
   * Not cached: every call asks each provider again and returns a distinct presenter.
   */
  @Override
  public ResetPwdPresenter get() {
    ResetPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field writes come after newInstance because the object must exist first, so the
    // constructor never sees these helpers.
    ResetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResetPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ResetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ResetPwdPresenter_Factory create(
      Provider<ResetPwdContract$Model> modelProvider,
      Provider<ResetPwdContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Used by get() and usable alone; the result's mErrorHandler is null until injected.
   */
  public static ResetPwdPresenter newInstance(ResetPwdContract$Model model,
      ResetPwdContract$View rootView) {
    return new ResetPwdPresenter(model, rootView);
  }
}
