/*
 * Dagger factory that builds AccountSettingModel by passing the repository manager to the
 * constructor and then setting Gson and Application through the members injector. Every provider
 * is read on each get call, so whether these dependencies are shared depends on how the providers
 * are scoped.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingModel_Factory implements Factory<AccountSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountSettingModel get() {  
    // Constructor injection must come first because the two field injections need an existing
    // instance; until they run, both fields are null.
    AccountSettingModel instance = newInstance(repositoryManagerProvider.get());
    AccountSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountSettingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    return new AccountSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, so its Gson and Application fields stay
   * null unless injected afterwards.
   */
  public static AccountSettingModel newInstance(IRepositoryManager repositoryManager) {  
    return new AccountSettingModel(repositoryManager);
  }
}
