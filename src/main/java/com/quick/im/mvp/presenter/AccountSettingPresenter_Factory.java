/*
 * Builds AccountSettingPresenter for dagger: get() calls the constructor with the model and view
 * from their providers, then fills the four field dependencies through
 * AccountSettingPresenter_MembersInjector. Every get() asks each provider again and returns a new
 * presenter, so any sharing is decided by the providers passed in. create() only stores the six
 * providers, and newInstance() builds a presenter without field injection.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.AccountSettingContract$Model;
import com.quick.im.mvp.contract.AccountSettingContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountSettingPresenter_Factory implements Factory<AccountSettingPresenter> {
  private final Provider<AccountSettingContract$Model> modelProvider;

  private final Provider<AccountSettingContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The parameter order must match create(), which passes them through unchanged.
   */
  public AccountSettingPresenter_Factory(
      Provider<AccountSettingContract$Model> modelProvider,
      Provider<AccountSettingContract$View> rootViewProvider,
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
  public AccountSettingPresenter get() {
    // Constructor arguments come first, then fields, so the fields are set on a fully built
    // presenter; the order among the fields does not matter because each injector assigns only one
    // field.
    AccountSettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AccountSettingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AccountSettingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AccountSettingPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AccountSettingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AccountSettingPresenter_Factory create(
      Provider<AccountSettingContract$Model> modelProvider,
      Provider<AccountSettingContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountSettingPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication, mImageLoader and mAppManager null; only get() sets them.
   */
  public static AccountSettingPresenter newInstance(AccountSettingContract$Model model,
      AccountSettingContract$View rootView) {
    return new AccountSettingPresenter(model, rootView);
  }
}
