/*
 * Produces ForwardPresenter instances: the constructor stores six providers, and get() reads the
 * model and view to construct the presenter, then reads the error handler, application, image
 * loader and app manager and assigns them through ForwardPresenter_MembersInjector. The field
 * writes require an existing instance, so construction always comes first. The static create()
 * wraps the constructor, and newInstance() builds a presenter without the field step.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ForwardContract$Model;
import com.quick.im.mvp.contract.ForwardContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForwardPresenter_Factory implements Factory<ForwardPresenter> {
  /**
   * Queried only inside get(), once per presenter produced.
   */
  private final Provider<ForwardContract$Model> modelProvider;

  private final Provider<ForwardContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ForwardPresenter_Factory(
      Provider<ForwardContract$Model> modelProvider,
      Provider<ForwardContract$View> rootViewProvider,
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
  public ForwardPresenter get() {
    // Only the model and view reach the constructor; the four @Inject fields stay null until the
    // following calls run.
    ForwardPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field writes follow a fixed order, and each provider's get() runs once for this instance, so
    // providers that create fresh objects give every presenter its own copy.
    ForwardPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ForwardPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ForwardPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ForwardPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ForwardPresenter_Factory create(
      Provider<ForwardContract$Model> modelProvider,
      Provider<ForwardContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForwardPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the four injected fields unset, because no injector method is called here.
   */
  public static ForwardPresenter newInstance(ForwardContract$Model model,
      ForwardContract$View rootView) {
    return new ForwardPresenter(model, rootView);
  }
}
