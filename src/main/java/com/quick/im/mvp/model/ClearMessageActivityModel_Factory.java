/*
 * Dagger factory for ClearMessageActivityModel: the constructor receives the repository manager,
 * and Gson and Application are then set through ClearMessageActivityModel_MembersInjector. Because
 * each provider is queried on every get call, sharing of these objects depends on the providers'
 * scoping.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearMessageActivityModel_Factory implements Factory<ClearMessageActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClearMessageActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ClearMessageActivityModel get() {  
    // Field injection needs an existing object, so construction comes first; between these steps
    // both fields are null.
    ClearMessageActivityModel instance = newInstance(repositoryManagerProvider.get());
    ClearMessageActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ClearMessageActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers in a new factory; nothing is fetched from them until get runs.
   */
  public static ClearMessageActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    return new ClearMessageActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with the repository manager alone, leaving Gson and Application null
   * unless they are injected later.
   */
  public static ClearMessageActivityModel newInstance(IRepositoryManager repositoryManager) {  
    return new ClearMessageActivityModel(repositoryManager);
  }
}
