/*
 * Produces ConversationListPresenter objects for dependency injection from six providers. get()
 * resolves the model and view for the constructor, then resolves the error handler, application,
 * image loader and app manager and stores each into the new presenter via
 * ConversationListPresenter_MembersInjector. Every provider is queried once per get(), so sharing
 * between presenters follows the scope of the providers supplied.
 */
package com.quick.im.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.quick.im.mvp.contract.ConversationListContract$Model;
import com.quick.im.mvp.contract.ConversationListContract$View;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConversationListPresenter_Factory implements Factory<ConversationListPresenter> {
  // Together with rootViewProvider this supplies the constructor; the other four providers are
  // used only for field injection.
  private final Provider<ConversationListContract$Model> modelProvider;

  private final Provider<ConversationListContract$View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ConversationListPresenter_Factory(
      Provider<ConversationListContract$Model> modelProvider,
      Provider<ConversationListContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  // Construction happens before injection, so inside the ConversationListPresenter constructor the
  // four injected fields are still null.
  @Override
  public ConversationListPresenter get() {
    ConversationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConversationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConversationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConversationListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ConversationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor; the six providers must be given in the same order.
  public static ConversationListPresenter_Factory create(
      Provider<ConversationListContract$Model> modelProvider,
      Provider<ConversationListContract$View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new ConversationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Builds a presenter from model and view alone; its injected fields stay null until set, for
  // example through the members injector.
  public static ConversationListPresenter newInstance(ConversationListContract$Model model,
      ConversationListContract$View rootView) {
    return new ConversationListPresenter(model, rootView);
  }
}
