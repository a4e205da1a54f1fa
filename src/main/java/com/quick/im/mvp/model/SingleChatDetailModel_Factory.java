/*
 * Dagger factory for SingleChatDetailModel. The repository manager goes through the constructor,
 * and Gson and Application are then set through SingleChatDetailModel_MembersInjector. Each get()
 * call produces a separate model and queries all three providers again.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleChatDetailModel_Factory implements Factory<SingleChatDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleChatDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SingleChatDetailModel get() {
    // Construction must come first because the injector writes into an existing instance; moving
    // the injector calls ahead of this line is impossible.
    SingleChatDetailModel instance = newInstance(repositoryManagerProvider.get());
    SingleChatDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleChatDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SingleChatDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SingleChatDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no Gson or Application until the injector
   * methods are called on it.
   */
  public static SingleChatDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SingleChatDetailModel(repositoryManager);
  }
}
