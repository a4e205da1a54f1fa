/*
 * Builds NewFriendsListPresenter objects for Dagger in two steps: the constructor receives the
 * model and view from their providers, then NewFriendsListPresenter_MembersInjector writes the
 * error handler, application, image loader and app manager into the new object's fields. Each
 * get() asks all six providers again and returns a new presenter, so nothing is cached between
 * calls.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.NewFriendsListContract$Model;
import com.quick.im.mvp.contract.NewFriendsListContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewFriendsListPresenter_Factory implements Factory<NewFriendsListPresenter> {
  /**
   * Read once per get() for the constructor's first argument; the view provider supplies the
   * second.
   */
  private final Provider<NewFriendsListContract$Model> modelProvider;

  private final Provider<NewFriendsListContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public NewFriendsListPresenter_Factory(
      Provider<NewFriendsListContract$Model> modelProvider,
      Provider<NewFriendsListContract$View> rootViewProvider,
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
  public NewFriendsListPresenter get() {
    // The presenter is constructed before field injection, so inside its constructor the four
    // dependency fields are still null.
    NewFriendsListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The four writes go in a fixed order (error handler, application, image loader, app manager),
    // and none reads a field set by another.
    NewFriendsListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NewFriendsListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NewFriendsListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NewFriendsListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static NewFriendsListPresenter_Factory create(
      Provider<NewFriendsListContract$Model> modelProvider,
      Provider<NewFriendsListContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NewFriendsListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection; its four dependency fields stay null until someone
   * sets them.
   */
  public static NewFriendsListPresenter newInstance(NewFriendsListContract$Model model,
      NewFriendsListContract$View rootView) {
    return new NewFriendsListPresenter(model, rootView);
  }
}
