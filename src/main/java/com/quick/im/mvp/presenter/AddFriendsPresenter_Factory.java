/*
 * Supplies AddFriendsPresenter instances as a Dagger Factory. The constructor stores six
 * providers. Each get() first builds a presenter from the model and view providers, then writes
 * its error handler, application, image loader and app manager fields through
 * AddFriendsPresenter_MembersInjector. Nothing is cached, so every get() queries all six providers
 * again and returns a new presenter.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.AddFriendsContract$Model;
import com.quick.im.mvp.contract.AddFriendsContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddFriendsPresenter_Factory implements Factory<AddFriendsPresenter> {
  private final Provider<AddFriendsContract$Model> modelProvider;

  private final Provider<AddFriendsContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddFriendsPresenter_Factory(
      Provider<AddFriendsContract$Model> modelProvider,
      Provider<AddFriendsContract$View> rootViewProvider,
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
  public AddFriendsPresenter get() {
    // The constructor arguments are resolved first, because the injector setters below can only
    // write into an object that already exists.
    AddFriendsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Whether two presenters share the same error handler, image loader or app manager depends on
    // each provider's scope, not on this class.
    AddFriendsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddFriendsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddFriendsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddFriendsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the six providers in constructor order. Each provider has a
   * distinct type, so a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public static AddFriendsPresenter_Factory create(
      Provider<AddFriendsContract$Model> modelProvider,
      Provider<AddFriendsContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddFriendsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four field-injected members stay null until a caller sets
   * them, as get() does.
   */
  public static AddFriendsPresenter newInstance(AddFriendsContract$Model model,
      AddFriendsContract$View rootView) {
    return new AddFriendsPresenter(model, rootView);
  }
}
