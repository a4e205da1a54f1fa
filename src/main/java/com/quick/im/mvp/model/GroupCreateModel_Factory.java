/*
 * Dagger factory that builds GroupCreateModel in two steps. First the constructor receives the
 * repository manager, then GroupCreateModel_MembersInjector sets Gson and Application on the new
 * instance. create stores the three providers. Each get() asks every provider again and returns a
 * new model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreateModel_Factory implements Factory<GroupCreateModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupCreateModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupCreateModel get() {
    // Field injection has to follow construction, because the fields belong to the instance.
    // Between this line and the next two, mGson and mApplication are still null.
    GroupCreateModel instance = newInstance(repositoryManagerProvider.get());
    GroupCreateModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupCreateModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupCreateModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupCreateModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupCreateModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupCreateModel(repositoryManager);
  }
}
