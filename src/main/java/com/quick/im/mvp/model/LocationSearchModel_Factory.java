/*
 * Dagger factory for LocationSearchModel. newInstance passes the repository manager to the
 * constructor, and get() then fills mGson and mApplication through
 * LocationSearchModel_MembersInjector. The providers are kept from create and queried on every
 * get(), so each call returns a separate model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchModel_Factory implements Factory<LocationSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LocationSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LocationSearchModel get() {
    // newInstance is public and static. Calling it directly skips the two injections below, which
    // leaves mGson and mApplication null.
    LocationSearchModel instance = newInstance(repositoryManagerProvider.get());
    LocationSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LocationSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LocationSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LocationSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LocationSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new LocationSearchModel(repositoryManager);
  }
}
