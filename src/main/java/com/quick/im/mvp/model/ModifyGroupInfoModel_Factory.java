/*
 * Creates ModifyGroupInfoModel objects: the constructor gets the repository manager, and
 * ModifyGroupInfoModel_MembersInjector then fills mGson and mApplication. All three providers are
 * stored without type arguments and cast in get(), which is where a wrongly ordered or wrongly
 * typed provider would surface.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyGroupInfoModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public ModifyGroupInfoModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Each call yields a separate model with values fetched anew from every provider. Injection
     * runs only after the constructor returns.
     */
    public ModifyGroupInfoModel get() {
        ModifyGroupInfoModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        ModifyGroupInfoModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        ModifyGroupInfoModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    /**
     * Passes the providers on in the order repository manager, Gson, Application, the same order
     * the constructor stores them.
     */
    public static ModifyGroupInfoModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        ModifyGroupInfoModel_Factory  modifyGroupInfoModel_Factory = new ModifyGroupInfoModel_Factory(provider, provider2, provider3);

        return   modifyGroupInfoModel_Factory;
    }

    public static ModifyGroupInfoModel newInstance(IRepositoryManager iRepositoryManager) {
        ModifyGroupInfoModel   modifyGroupInfoModel = new ModifyGroupInfoModel(iRepositoryManager);

        return    modifyGroupInfoModel;
    }
}
