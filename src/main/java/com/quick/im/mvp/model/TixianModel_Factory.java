/*
 * Dagger factory for TixianModel. It builds the model with the repository manager, then sets Gson
 * and Application through TixianModel_MembersInjector. Every get() produces a separate model and
 * calls all three providers again.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TixianModel_Factory implements Factory<TixianModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TixianModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TixianModel get() {
    // Construction comes first because the two injector calls that follow write into this
    // instance.
    TixianModel instance = newInstance(repositoryManagerProvider.get());
    TixianModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TixianModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TixianModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TixianModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so Gson and Application stay null unless the injector methods
   * are applied afterwards.
   */
  public static TixianModel newInstance(IRepositoryManager repositoryManager) {
    return new TixianModel(repositoryManager);
  }
}
