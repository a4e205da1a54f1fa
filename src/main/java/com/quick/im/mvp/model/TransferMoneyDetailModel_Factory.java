package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TransferMoneyDetailModel. The constructor takes the repository manager and
 * builds its ConversationModel internally, and Gson and Application are injected afterwards
 * through TransferMoneyDetailModel_MembersInjector. Each get() yields a new detail model with its
 * own new ConversationModel.
 */
public final class TransferMoneyDetailModel_Factory implements Factory<TransferMoneyDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TransferMoneyDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TransferMoneyDetailModel get() {
    // This step also creates the inner ConversationModel, since that happens in the constructor
    // rather than by injection.
    TransferMoneyDetailModel instance = newInstance(repositoryManagerProvider.get());
    TransferMoneyDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TransferMoneyDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TransferMoneyDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TransferMoneyDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TransferMoneyDetailModel newInstance(IRepositoryManager repositoryManager) {
    // Even without field injection, the result already holds a ConversationModel; only Gson and
    // Application are missing.
    return new TransferMoneyDetailModel(repositoryManager);
  }
}
