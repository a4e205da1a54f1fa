/*
 * Builds ManageFundModel objects for Dagger. get() constructs the model with the repository
 * manager, then sets its Gson and Application through ManageFundModel_MembersInjector, so those
 * two fields are still null while the constructor runs. The providers are stored untyped and cast
 * inside get(), so the constructor's argument order (repository manager, Gson, Application) must
 * match what create() passes.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageFundModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public ManageFundModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Each call pulls fresh values from all three providers and returns a new model. A provider
     * holding the wrong type fails here with a ClassCastException, not when the factory is built.
     */
    public ManageFundModel get() {
        ManageFundModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        ManageFundModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        ManageFundModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    public static ManageFundModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        ManageFundModel_Factory  manageFundModel_Factory = new ManageFundModel_Factory(provider, provider2, provider3);

        return   manageFundModel_Factory;
    }

    public static ManageFundModel newInstance(IRepositoryManager iRepositoryManager) {
        ManageFundModel   manageFundModel = new ManageFundModel(iRepositoryManager);

        return    manageFundModel;
    }
}
