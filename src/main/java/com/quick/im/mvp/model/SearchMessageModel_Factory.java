/*
 * Creates SearchMessageModel for Dagger by constructing it with the repository manager and then
 * setting mGson and mApplication through SearchMessageModel_MembersInjector. create() wraps the
 * three providers, and newInstance() is the construction step without injection.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMessageModel_Factory implements Factory<SearchMessageModel> {
  /**
   * Held as a provider, so the manager is resolved on each get() rather than when the factory is
   * created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchMessageModel get() {
    // Each get() returns a new model and reads every provider again; this factory caches nothing.
    SearchMessageModel instance = newInstance(repositoryManagerProvider.get());
    SearchMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Gson is set before Application, and the two assignments are independent of each other.
    SearchMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SearchMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchMessageModel(repositoryManager);
  }
}
