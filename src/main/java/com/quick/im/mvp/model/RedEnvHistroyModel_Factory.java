/*
 * Dagger factory for RedEnvHistroyModel. get() builds the model from the repository manager
 * provider, then fills mGson and mApplication through RedEnvHistroyModel_MembersInjector before
 * returning it. create() only wraps the three providers, and nothing is built until get() runs.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedEnvHistroyModel_Factory implements Factory<RedEnvHistroyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedEnvHistroyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RedEnvHistroyModel get() {
    // The providers are read on every get(), so whether two models share a Gson depends on how
    // that provider is scoped.
    RedEnvHistroyModel instance = newInstance(repositoryManagerProvider.get());
    RedEnvHistroyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedEnvHistroyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedEnvHistroyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedEnvHistroyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call that skips field injection, so both injected fields stay null.
   */
  public static RedEnvHistroyModel newInstance(IRepositoryManager repositoryManager) {
    return new RedEnvHistroyModel(repositoryManager);
  }
}
