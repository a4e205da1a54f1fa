/*
 * Supplies SetPayPwdModel to Dagger. get() constructs it with the repository manager, then sets
 * Gson and Application through SetPayPwdModel_MembersInjector and returns it. create() wraps the
 * providers, and newInstance() builds the model without injection.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPayPwdModel_Factory implements Factory<SetPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetPayPwdModel get() {
    // The repository manager is needed at construction because BaseModel takes it in its
    // constructor; the other two are plain fields set afterwards.
    SetPayPwdModel instance = newInstance(repositoryManagerProvider.get());
    SetPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * No provider is resolved here; that happens on each get().
   */
  public static SetPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPayPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetPayPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SetPayPwdModel(repositoryManager);
  }
}
