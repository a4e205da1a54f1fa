/*
 * Builds ContactPresenter objects for dependency injection. It holds six providers: get() pulls
 * the model and view to call the constructor, then pulls the error handler, application, image
 * loader and app manager and writes them into the new presenter through
 * ContactPresenter_MembersInjector. Each get() asks every provider once, so whether presenters
 * share these objects depends on the providers passed in.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ContactContract$Model;
import com.quick.im.mvp.contract.ContactContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
  // Feeds the constructor together with rootViewProvider; the remaining four providers feed field
  // injection after construction.
  private final Provider<ContactContract$Model> modelProvider;

  private final Provider<ContactContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactPresenter_Factory(Provider<ContactContract$Model> modelProvider,
      Provider<ContactContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Constructor arguments are resolved first and fields second, so the four injected fields are
  // still null while the ContactPresenter constructor runs.
  @Override
  public ContactPresenter get() {
    ContactPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, taking the same six providers in the same order.
  public static ContactPresenter_Factory create(Provider<ContactContract$Model> modelProvider,
      Provider<ContactContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ContactPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Creates a presenter from model and view only; the four injected fields stay null unless the
  // caller sets them, for example through the members injector.
  public static ContactPresenter newInstance(ContactContract$Model model,
      ContactContract$View rootView) {
    return new ContactPresenter(model, rootView);
  }
}
