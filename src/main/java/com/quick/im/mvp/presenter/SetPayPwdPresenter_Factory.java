/*
 * Builds SetPayPwdPresenter instances from six providers: two feed the constructor and four fill
 * fields afterwards. get() creates a new presenter on every call and asks each provider once. It
 * then sets the error handler, Application, image loader and app manager, in that order, through
 * SetPayPwdPresenter_MembersInjector. create wraps the constructor, and newInstance only
 * constructs.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SetPayPwdContract$Model;
import com.quick.im.mvp.contract.SetPayPwdContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetPayPwdPresenter_Factory implements Factory<SetPayPwdPresenter> {
  private final Provider<SetPayPwdContract$Model> modelProvider;

  private final Provider<SetPayPwdContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SetPayPwdPresenter_Factory(
      Provider<SetPayPwdContract$Model> modelProvider,
      Provider<SetPayPwdContract$View> rootViewProvider,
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
  public SetPayPwdPresenter get() {
    // The four injected fields are null here until the setters below run, so the constructor
    // cannot rely on them.
    SetPayPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetPayPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. No presenter is built until get().
   */
  public static SetPayPwdPresenter_Factory create(
      Provider<SetPayPwdContract$Model> modelProvider,
      Provider<SetPayPwdContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetPayPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs no field injection. The caller must set the four fields before using the presenter's
   * request method.
   */
  public static SetPayPwdPresenter newInstance(SetPayPwdContract$Model model,
      SetPayPwdContract$View rootView) {
    return new SetPayPwdPresenter(model, rootView);
  }
}
