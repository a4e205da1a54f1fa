/*
 * Dagger factory for SetRemarkDescModel. get() builds the model from the repository manager, then
 * injects Gson and Application through SetRemarkDescModel_MembersInjector before returning it.
 * create() only captures the providers, and newInstance() is the bare constructor call.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRemarkDescModel_Factory implements Factory<SetRemarkDescModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetRemarkDescModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetRemarkDescModel get() {
    // Every get() call constructs a new model and reads all three providers again; this factory
    // caches nothing.
    SetRemarkDescModel instance = newInstance(repositoryManagerProvider.get());
    SetRemarkDescModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // If any provider throws, the partly built model is discarded and the exception leaves get().
    SetRemarkDescModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetRemarkDescModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetRemarkDescModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SetRemarkDescModel newInstance(IRepositoryManager repositoryManager) {
    return new SetRemarkDescModel(repositoryManager);
  }
}
