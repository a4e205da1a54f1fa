/*
 * Dagger factory for ChatBgModel that runs constructor injection with the repository manager and
 * then sets Gson and Application through ChatBgModel_MembersInjector, reading each provider anew
 * on every get call.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBgModel_Factory implements Factory<ChatBgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatBgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatBgModel get() {  
    // The instance must exist before its fields can be injected, so the constructor runs first and
    // both fields stay null until the next two lines.
    ChatBgModel instance = newInstance(repositoryManagerProvider.get());
    ChatBgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatBgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory; no provider is read until
   * get is called.
   */
  public static ChatBgModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {  
    return new ChatBgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application.
   */
  public static ChatBgModel newInstance(IRepositoryManager repositoryManager) {  
    return new ChatBgModel(repositoryManager);
  }
}
