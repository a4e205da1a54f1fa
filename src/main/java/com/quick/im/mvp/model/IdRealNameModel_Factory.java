/*
 * Dagger factory for IdRealNameModel. get() first builds the model through newInstance with the
 * repository manager, then sets Gson and Application through IdRealNameModel_MembersInjector.
 * create only stores the providers. Each get() queries them again and returns a new model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdRealNameModel_Factory implements Factory<IdRealNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IdRealNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public IdRealNameModel get() {
    // Construction comes first because the injector writes fields on an existing instance. Until
    // the next two lines run, those fields are null.
    IdRealNameModel instance = newInstance(repositoryManagerProvider.get());
    IdRealNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    IdRealNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static IdRealNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new IdRealNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static IdRealNameModel newInstance(IRepositoryManager repositoryManager) {
    return new IdRealNameModel(repositoryManager);
  }
}
