/*
 * Dagger factory for TransferMoneyModel. It constructs the model with the repository manager, then
 * sets Gson and Application through TransferMoneyModel_MembersInjector. Each get() makes a fresh
 * model and draws from every provider again.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransferMoneyModel_Factory implements Factory<TransferMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMoneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferMoneyModel get() {
    // The model is constructed before injection because the injector writes into an existing
    // instance.
    TransferMoneyModel instance = newInstance(repositoryManagerProvider.get());
    TransferMoneyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferMoneyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferMoneyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMoneyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns an uninjected model whose Gson and Application are null until set.
   */
  public static TransferMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new TransferMoneyModel(repositoryManager);
  }
}
