/*
 * Creates a ModifyGroupInfoPresenter on each get() call, which the Dagger graph uses when it needs
 * one. The factory keeps six providers fixed for its lifetime. The model and view go into the
 * constructor. The other four values are fetched after construction and assigned in a fixed order,
 * so the presenter is complete only once get() returns.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$Model;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ModifyGroupInfoPresenter through its constructor, then sets its four field-injected
 * members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyGroupInfoPresenter_Factory implements Factory<ModifyGroupInfoPresenter> {
  // None of the six providers is null-checked; a null one fails only when get() dereferences it.
  private final Provider<ModifyGroupInfoContract$Model> modelProvider;

  private final Provider<ModifyGroupInfoContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ModifyGroupInfoPresenter_Factory(Provider<ModifyGroupInfoContract$Model> modelProvider,
      Provider<ModifyGroupInfoContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModifyGroupInfoPresenter get() {
    // Arguments are evaluated left to right, so the model provider runs before the view provider.
    // The error handler, application, image loader and app manager are not yet assigned, so the
    // constructor must not depend on them.
    ModifyGroupInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ModifyGroupInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyGroupInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModifyGroupInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModifyGroupInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // A provider that throws before this point leaves a partly injected instance that is discarded
    // rather than returned.
    return instance;
  }

  // Static counterpart of the constructor, taking the providers in the same order.
  public static ModifyGroupInfoPresenter_Factory create(
      Provider<ModifyGroupInfoContract$Model> modelProvider,
      Provider<ModifyGroupInfoContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ModifyGroupInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Constructs the presenter without field injection. Callers get an object whose four injected
  // fields stay unset until assigned elsewhere.
  public static ModifyGroupInfoPresenter newInstance(ModifyGroupInfoContract$Model model,
      ModifyGroupInfoContract$View rootView) {
    return new ModifyGroupInfoPresenter(model, rootView);
  }
}
