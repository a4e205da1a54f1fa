/*
 * Supplies MeModel instances to Dagger in two steps: newInstance() runs the constructor with the
 * repository manager, then MeModel_MembersInjector sets mGson and mApplication. The untyped
 * providers are cast in get(), so the constructor must keep them in the order repository manager,
 * Gson, Application.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public MeModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Returns a new MeModel on each call. Because injection follows construction, code in
     * MeModel's constructor sees mGson and mApplication as null.
     */
    public MeModel get() {
        MeModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        MeModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        MeModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    public static MeModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        MeModel_Factory  meModel_Factory = new MeModel_Factory(provider, provider2, provider3);

        return   meModel_Factory;
    }

    public static MeModel newInstance(IRepositoryManager iRepositoryManager) {
        MeModel   meModel = new MeModel(iRepositoryManager);

        return   meModel;
    }
}
