/*
 * Dagger factory that builds a SignModel in two steps: constructor injection with the repository
 * manager, then field injection of Gson and Application through SignModel_MembersInjector. Each
 * get() call makes a new model and asks every provider again; whether those providers hand back
 * shared objects depends on their own bindings.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignModel_Factory implements Factory<SignModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SignModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SignModel get() {
    // The model must exist before its fields can be set, so construction comes first and the two
    // injector calls follow in order.
    SignModel instance = newInstance(repositoryManagerProvider.get());
    SignModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SignModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SignModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SignModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so a model made only here keeps null Gson and
   * Application fields.
   */
  public static SignModel newInstance(IRepositoryManager repositoryManager) {
    return new SignModel(repositoryManager);
  }
}
