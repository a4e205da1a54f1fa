/*
 * Builds SearchMessagePresenter instances from six providers: two feed the constructor and four
 * fill fields afterwards. get() creates a fresh presenter on every call and asks each provider
 * once. It then injects the error handler, Application, image loader and app manager, in that
 * order, through SearchMessagePresenter_MembersInjector. create is a static wrapper over the
 * constructor, and newInstance only constructs.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.SearchMessageContract$Model;
import com.quick.im.mvp.contract.SearchMessageContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchMessagePresenter_Factory implements Factory<SearchMessagePresenter> {
  private final Provider<SearchMessageContract$Model> modelProvider;

  private final Provider<SearchMessageContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public SearchMessagePresenter_Factory(
      Provider<SearchMessageContract$Model> modelProvider,
      Provider<SearchMessageContract$View> rootViewProvider,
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
  public SearchMessagePresenter get() {
    // The constructor arguments are resolved first. The four injected fields stay null until the
    // setters below run, so the presenter's constructor must not use them.
    SearchMessagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field. Their order matters only if a provider's get() has side
    // effects.
    SearchMessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SearchMessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SearchMessagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SearchMessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them. No presenter exists until get() is called on the
   * returned factory.
   */
  public static SearchMessagePresenter_Factory create(
      Provider<SearchMessageContract$Model> modelProvider,
      Provider<SearchMessageContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SearchMessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. A presenter made here has a null error handler, Application, image
   * loader and app manager unless the caller injects them.
   */
  public static SearchMessagePresenter newInstance(SearchMessageContract$Model model,
      SearchMessageContract$View rootView) {
    return new SearchMessagePresenter(model, rootView);
  }
}
