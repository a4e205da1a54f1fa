/*
 * Creates NewFriendsListModel objects: the constructor receives the repository manager, then
 * NewFriendsListModel_MembersInjector sets mGson and mApplication. The providers are stored
 * without type arguments and cast in get(), so their constructor order (repository manager, Gson,
 * Application) must match what create() passes.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFriendsListModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public NewFriendsListModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Produces a new model per call from fresh provider values. Injection after construction means
     * the model's constructor sees mGson and mApplication as null.
     */
    public NewFriendsListModel get() {
        NewFriendsListModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        NewFriendsListModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        NewFriendsListModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    /**
     * Typed entry point whose argument order matches the constructor's storage order.
     */
    public static NewFriendsListModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        NewFriendsListModel_Factory  newFriendsListModel_Factory = new NewFriendsListModel_Factory(provider, provider2, provider3);

        return   newFriendsListModel_Factory;
    }

    public static NewFriendsListModel newInstance(IRepositoryManager iRepositoryManager) {
        NewFriendsListModel   newFriendsListModel = new NewFriendsListModel(iRepositoryManager);

        return   newFriendsListModel;
    }
}
