/*
 * Builds MyGroupListPresenter objects for Dagger in two stages: the model and view are passed to
 * the constructor, then four more dependencies are written into the new object's fields through
 * MyGroupListPresenter_MembersInjector. The six providers are fixed when the factory is made and
 * asked again on every get(), so each call returns a new presenter holding whatever each provider
 * hands back at that moment.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.MyGroupListContract$Model;
import com.quick.im.mvp.contract.MyGroupListContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyGroupListPresenter_Factory implements Factory<MyGroupListPresenter> {
  /**
   * Supplies the constructor's first argument; the model and view providers are the only ones
   * needed before the object exists.
   */
  private final Provider<MyGroupListContract$Model> modelProvider;

  private final Provider<MyGroupListContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building the factory does
   * not create any dependency.
   */
  public MyGroupListPresenter_Factory(
      Provider<MyGroupListContract$Model> modelProvider,
      Provider<MyGroupListContract$View> rootViewProvider,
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
  public MyGroupListPresenter get() {
    // Constructor first, fields after: the four injected fields are still null while the
    // presenter's constructor runs, so that constructor must not use them.
    MyGroupListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Writes go in a fixed order (error handler, application, image loader, app manager); none of
    // them reads another.
    MyGroupListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyGroupListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyGroupListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyGroupListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static MyGroupListPresenter_Factory create(
      Provider<MyGroupListContract$Model> modelProvider,
      Provider<MyGroupListContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyGroupListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection; the four injected fields stay null unless the
   * caller fills them.
   */
  public static MyGroupListPresenter newInstance(MyGroupListContract$Model model,
      MyGroupListContract$View rootView) {
    return new MyGroupListPresenter(model, rootView);
  }
}
