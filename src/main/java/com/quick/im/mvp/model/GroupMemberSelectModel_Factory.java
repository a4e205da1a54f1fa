/*
 * Dagger factory for GroupMemberSelectModel. get() constructs the model with the repository
 * manager, which also creates its nested GroupCreateModel, and then injects Gson and Application
 * through GroupMemberSelectModel_MembersInjector. Each get() produces a new model with a new
 * nested GroupCreateModel.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberSelectModel_Factory implements Factory<GroupMemberSelectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupMemberSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GroupMemberSelectModel get() {
    GroupMemberSelectModel instance = newInstance(repositoryManagerProvider.get());
    GroupMemberSelectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Only the outer model receives these fields. The groupModel built in the constructor is not
    // touched by this injector.
    GroupMemberSelectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The two setters write separate fields, so their order does not matter. Both must run before
    // the instance is returned.
    return instance;
  }

  public static GroupMemberSelectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupMemberSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GroupMemberSelectModel newInstance(IRepositoryManager repositoryManager) {
    return new GroupMemberSelectModel(repositoryManager);
  }
}
