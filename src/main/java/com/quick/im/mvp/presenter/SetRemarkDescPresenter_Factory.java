/*
 * Builds SetRemarkDescPresenter instances from six providers: the model and view feed the
 * constructor, and four collaborators are injected into fields afterwards. get() makes a new
 * presenter on every call and asks each provider once. It then sets the error handler,
 * Application, image loader and app manager, in that order, through
 * SetRemarkDescPresenter_MembersInjector. create wraps the constructor, and newInstance only
 * constructs.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SetRemarkDescContract$Model;
import com.quick.im.mvp.contract.SetRemarkDescContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetRemarkDescPresenter_Factory implements Factory<SetRemarkDescPresenter> {
  private final Provider<SetRemarkDescContract$Model> modelProvider;

  private final Provider<SetRemarkDescContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SetRemarkDescPresenter_Factory(
      Provider<SetRemarkDescContract$Model> modelProvider,
      Provider<SetRemarkDescContract$View> rootViewProvider,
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
   * No caching: each call returns a different presenter with freshly provided collaborators.
   */
  @Override
  public SetRemarkDescPresenter get() {
    // The four fields are null here and stay null until the setters below run.
    SetRemarkDescPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SetRemarkDescPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SetRemarkDescPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SetRemarkDescPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SetRemarkDescPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them. Resolution happens in get().
   */
  public static SetRemarkDescPresenter_Factory create(
      Provider<SetRemarkDescContract$Model> modelProvider,
      Provider<SetRemarkDescContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SetRemarkDescPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs no field injection. A presenter made here has a null error handler, which its
   * subscriber is built with, until the caller injects one.
   */
  public static SetRemarkDescPresenter newInstance(SetRemarkDescContract$Model model,
      SetRemarkDescContract$View rootView) {
    return new SetRemarkDescPresenter(model, rootView);
  }
}
