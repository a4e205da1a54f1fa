/*
 * Builds NewMsgNoModel objects by running the constructor with the repository manager, then
 * setting mGson and mApplication through NewMsgNoModel_MembersInjector. The three providers are
 * held raw and cast in get(), so the constructor stores them in the order create() hands them
 * over.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMsgNoModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public NewMsgNoModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Returns a new model on each call, with values fetched again from all three providers. The
     * model's constructor runs before Gson and Application are set.
     */
    public NewMsgNoModel get() {
        NewMsgNoModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        NewMsgNoModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        NewMsgNoModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    public static NewMsgNoModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        NewMsgNoModel_Factory  newMsgNoModel_Factory = new NewMsgNoModel_Factory(provider, provider2, provider3);

        return    newMsgNoModel_Factory;
    }

    public static NewMsgNoModel newInstance(IRepositoryManager iRepositoryManager) {
        NewMsgNoModel  newMsgNoModel = new NewMsgNoModel(iRepositoryManager);

        return     newMsgNoModel;
    }
}
