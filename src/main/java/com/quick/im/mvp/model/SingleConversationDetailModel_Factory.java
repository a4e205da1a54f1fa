/*
 * Dagger factory for SingleConversationDetailModel. It stores three providers, and on each get()
 * it calls the constructor with the repository manager and then fills Gson and Application through
 * SingleConversationDetailModel_MembersInjector. Every call yields a new model, and each provider
 * is asked again.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleConversationDetailModel_Factory implements Factory<SingleConversationDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SingleConversationDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SingleConversationDetailModel get() {
    // The instance has to exist before field injection, so the injector calls that follow cannot
    // be moved ahead of this line.
    SingleConversationDetailModel instance = newInstance(repositoryManagerProvider.get());
    SingleConversationDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SingleConversationDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SingleConversationDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Static entry point that only wraps the providers; no model is built until get() runs.
    return new SingleConversationDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so Gson and Application stay null on a model created only through this
   * method.
   */
  public static SingleConversationDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SingleConversationDetailModel(repositoryManager);
  }
}
