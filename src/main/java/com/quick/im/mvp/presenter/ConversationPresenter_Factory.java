/*
 * Creates ConversationPresenter objects for dependency injection using six providers. get() takes
 * the model and view to run the constructor, then takes the error handler, application, image
 * loader and app manager and assigns them to the new presenter through
 * ConversationPresenter_MembersInjector. Each get() queries every provider once, so whether
 * presenters share these objects depends on the providers handed in.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ConversationContract$Model;
import com.quick.im.mvp.contract.ConversationContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  // Feeds the constructor along with rootViewProvider; the remaining four providers serve only
  // field injection.
  private final Provider<ConversationContract$Model> modelProvider;

  private final Provider<ConversationContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConversationPresenter_Factory(Provider<ConversationContract$Model> modelProvider,
      Provider<ConversationContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Constructor arguments come first and fields second, so the four injected fields are null while
  // the ConversationPresenter constructor runs.
  @Override
  public ConversationPresenter get() {
    ConversationPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConversationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConversationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConversationPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConversationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static form of the constructor, expecting the same six providers in the same order.
  public static ConversationPresenter_Factory create(
      Provider<ConversationContract$Model> modelProvider,
      Provider<ConversationContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConversationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Makes a presenter from model and view only; the four injected fields remain null unless
  // assigned afterwards, for example via the members injector.
  public static ConversationPresenter newInstance(ConversationContract$Model model,
      ConversationContract$View rootView) {
    return new ConversationPresenter(model, rootView);
  }
}
