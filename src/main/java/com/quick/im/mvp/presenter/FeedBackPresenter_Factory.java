/*
 * Creates FeedBackPresenter instances on demand: the six providers captured by the constructor are
 * read on each get() call. The model and view are passed to the presenter's constructor, and the
 * error handler, application, image loader and app manager are then assigned through
 * FeedBackPresenter_MembersInjector. Field assignment depends on the instance already existing, so
 * that order is fixed. Static create() and newInstance() offer the same construction without an
 * existing factory.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.FeedBackContract$Model;
import com.quick.im.mvp.contract.FeedBackContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  /**
   * Each provider here is stored as given and queried only inside get(), never in the constructor.
   */
  private final Provider<FeedBackContract$Model> modelProvider;

  private final Provider<FeedBackContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FeedBackPresenter_Factory(
      Provider<FeedBackContract$Model> modelProvider,
      Provider<FeedBackContract$View> rootViewProvider,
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
  public FeedBackPresenter get() {
    // Constructor arguments come from the first two providers; the remaining four are applied only
    // after the object exists.
    FeedBackPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // One get() call per provider per presenter; if a provider returns a new object each time, two
    // presenters from this factory will not share it.
    FeedBackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FeedBackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FeedBackPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FeedBackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<FeedBackContract$Model> modelProvider,
      Provider<FeedBackContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FeedBackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static FeedBackPresenter newInstance(FeedBackContract$Model model,
      FeedBackContract$View rootView) {
    return new FeedBackPresenter(model, rootView);
  }
}
