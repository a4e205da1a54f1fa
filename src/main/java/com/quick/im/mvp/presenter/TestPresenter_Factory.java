/*
 * Dagger factory for TestPresenter. get creates the presenter from the model and view providers,
 * then fills its other four fields through TestPresenter_MembersInjector. Every get asks all six
 * providers again and returns a new instance rather than reusing an earlier one.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.TestContract$Model;
import com.quick.im.mvp.contract.TestContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestPresenter_Factory implements Factory<TestPresenter> {
  /**
   * Kept unresolved until get; constructing the factory calls no provider.
   */
  private final Provider<TestContract$Model> modelProvider;

  private final Provider<TestContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TestPresenter_Factory(
      Provider<TestContract$Model> modelProvider,
      Provider<TestContract$View> rootViewProvider,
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
  public TestPresenter get() {
    // Construction comes first because the four injected fields are set on the existing instance;
    // if a provider's get throws partway through, no presenter is returned.
    TestPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    TestPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TestPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TestPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TestPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and adds no validation, so null providers fail later, when get
   * calls them.
   */
  public static TestPresenter_Factory create(
      Provider<TestContract$Model> modelProvider,
      Provider<TestContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TestPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely; callers using it directly must set the four fields themselves
   * or they remain null.
   */
  public static TestPresenter newInstance(TestContract$Model model, TestContract$View rootView) {
    return new TestPresenter(model, rootView);
  }
}
