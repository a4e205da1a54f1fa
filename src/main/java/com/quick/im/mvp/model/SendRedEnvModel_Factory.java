/*
 * Dagger factory for SendRedEnvModel. get() builds the model with the repository manager, then
 * injects Gson and Application through SendRedEnvModel_MembersInjector. create() only stores the
 * providers, and newInstance() constructs the model without injection.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRedEnvModel_Factory implements Factory<SendRedEnvModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SendRedEnvModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SendRedEnvModel get() {
    // Between this line and the two injections, the model's Gson and Application are null. The
    // instance is returned only after both have been set.
    SendRedEnvModel instance = newInstance(repositoryManagerProvider.get());
    SendRedEnvModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SendRedEnvModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SendRedEnvModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SendRedEnvModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Used by get() and also callable directly, in which case both injected fields stay null.
   */
  public static SendRedEnvModel newInstance(IRepositoryManager repositoryManager) {
    return new SendRedEnvModel(repositoryManager);
  }
}
