/*
 * Dagger Factory that turns six providers into ContactDetailPresenter instances. get() runs the
 * presenter's constructor with the model and view, then sets its error handler, application, image
 * loader and app manager through ContactDetailPresenter_MembersInjector. The field writes must
 * follow construction. Nothing is cached, so every call produces a new presenter and asks every
 * provider again.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ContactDetailContract$Model;
import com.quick.im.mvp.contract.ContactDetailContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactDetailPresenter_Factory implements Factory<ContactDetailPresenter> {
  private final Provider<ContactDetailContract$Model> modelProvider;

  private final Provider<ContactDetailContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ContactDetailPresenter_Factory(
      Provider<ContactDetailContract$Model> modelProvider,
      Provider<ContactDetailContract$View> rootViewProvider,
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
  public ContactDetailPresenter get() {
    // Model and view are resolved once per call and given to the constructor before any field is
    // written.
    ContactDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setting the error handler here is what gives each LoadingSubscriber a handler. Subscribers
    // read it when they are created.
    ContactDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContactDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContactDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ContactDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's parameter order.
   */
  public static ContactDetailPresenter_Factory create(
      Provider<ContactDetailContract$Model> modelProvider,
      Provider<ContactDetailContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContactDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. The caller is responsible for the four fields, which stay null otherwise.
   */
  public static ContactDetailPresenter newInstance(ContactDetailContract$Model model,
      ContactDetailContract$View rootView) {
    return new ContactDetailPresenter(model, rootView);
  }
}
