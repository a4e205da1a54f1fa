/*
 * Dagger factory for GroupMemberListModel. newInstance passes the repository manager to the
 * constructor, and get() then sets mGson and mApplication through
 * GroupMemberListModel_MembersInjector. The providers are stored by create and queried again on
 * every get(), so each call yields a separate model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberListModel_Factory implements Factory<GroupMemberListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupMemberListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupMemberListModel get() {
    // newInstance is public and static. A model obtained by calling it directly keeps mGson and
    // mApplication null unless the injector is applied afterwards.
    GroupMemberListModel instance = newInstance(repositoryManagerProvider.get());
    GroupMemberListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GroupMemberListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GroupMemberListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupMemberListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupMemberListModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupMemberListModel(repositoryManager);
  }
}
