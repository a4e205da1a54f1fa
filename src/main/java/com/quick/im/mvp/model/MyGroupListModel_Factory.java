/*
 * Produces MyGroupListModel objects by constructor injection of the repository manager, followed
 * by field injection of Gson and Application through MyGroupListModel_MembersInjector. Providers
 * are kept as raw types and cast in get(), so the constructor's three slots must line up with the
 * order create() supplies.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupListModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public MyGroupListModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Builds a new model per call. The model's constructor runs before mGson and mApplication are
     * set, so it cannot use them.
     */
    public MyGroupListModel get() {
        MyGroupListModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        MyGroupListModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        MyGroupListModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    /**
     * Typed entry point. The raw constructor drops the type arguments, and get() restores them by
     * casting.
     */
    public static MyGroupListModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        MyGroupListModel_Factory  myGroupListModel_Factory = new MyGroupListModel_Factory(provider, provider2, provider3);

        return   myGroupListModel_Factory;
    }

    public static MyGroupListModel newInstance(IRepositoryManager iRepositoryManager) {
        MyGroupListModel   myGroupListModel = new MyGroupListModel(iRepositoryManager);

        return     myGroupListModel;
    }
}
