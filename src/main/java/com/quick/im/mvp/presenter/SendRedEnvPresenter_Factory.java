/*
 * Builds SendRedEnvPresenter instances from six providers: the model and view go to the
 * constructor, and four collaborators are injected into fields afterwards. get() makes a new
 * presenter on every call and asks each provider once. It then sets the error handler,
 * Application, image loader and app manager, in that order, through
 * SendRedEnvPresenter_MembersInjector. create wraps the constructor, and newInstance only
 * constructs.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SendRedEnvContract$Model;
import com.quick.im.mvp.contract.SendRedEnvContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SendRedEnvPresenter_Factory implements Factory<SendRedEnvPresenter> {
  private final Provider<SendRedEnvContract$Model> modelProvider;

  private final Provider<SendRedEnvContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SendRedEnvPresenter_Factory(
      Provider<SendRedEnvContract$Model> modelProvider,
      Provider<SendRedEnvContract$View> rootViewProvider,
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
  public SendRedEnvPresenter get() {
    // The presenter's four fields are null at this point and stay null until the setters below
    // run.
    SendRedEnvPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SendRedEnvPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SendRedEnvPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SendRedEnvPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SendRedEnvPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static SendRedEnvPresenter_Factory create(
      Provider<SendRedEnvContract$Model> modelProvider,
      Provider<SendRedEnvContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SendRedEnvPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs no field injection. A presenter made here has a null error handler, which its
   * subscribers are built with, until the caller injects one.
   */
  public static SendRedEnvPresenter newInstance(
      SendRedEnvContract$Model model, SendRedEnvContract$View rootView) {
    return new SendRedEnvPresenter(model, rootView);
  }
}
