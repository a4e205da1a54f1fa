/*
 * Supplies MePresenter instances. get() builds one from the provided model and view, then assigns
 * its error handler, application, image loader and app manager through
 * MePresenter_MembersInjector. Field assignment follows construction, so the constructor cannot
 * see those fields. Nothing is cached here, so each get() calls every provider again and yields a
 * new presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.MeContract$Model;
import com.quick.im.mvp.contract.MeContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MePresenter_Factory implements Factory<MePresenter> {
  // Each provider is queried once per get(), not when the factory is built.
  private final Provider<MeContract$Model> modelProvider;

  private final Provider<MeContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MePresenter_Factory(Provider<MeContract$Model> modelProvider,
      Provider<MeContract$View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MePresenter get() {
    // Construction must come first; the four setters after it do not depend on each other's order.
    MePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Same as calling the constructor, with the arguments in the same order.
  public static MePresenter_Factory create(Provider<MeContract$Model> modelProvider,
      Provider<MeContract$View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Skips field injection, so the four @Inject fields stay null until something sets them.
  public static MePresenter newInstance(MeContract$Model model, MeContract$View rootView) {
    return new MePresenter(model, rootView);
  }
}
