/*
 * Supplies MyLocationModel objects in two stages: the constructor takes the repository manager,
 * then MyLocationModel_MembersInjector assigns mGson and mApplication. The three providers are
 * stored untyped and cast in get(), so a provider placed in the wrong constructor slot shows up
 * there as a ClassCastException.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocationModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public MyLocationModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Returns one new model per call. Since field injection follows construction, the model's
     * constructor sees mGson and mApplication as null.
     */
    public MyLocationModel get() {
        MyLocationModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        MyLocationModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        MyLocationModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    /**
     * Keeps the order repository manager, Gson, Application that get() assumes when casting.
     */
    public static MyLocationModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        MyLocationModel_Factory  myLocationModel_Factory = new MyLocationModel_Factory(provider, provider2, provider3);

        return   myLocationModel_Factory;
    }

    public static MyLocationModel newInstance(IRepositoryManager iRepositoryManager) {
        MyLocationModel   myLocationModel = new MyLocationModel(iRepositoryManager);

        return     myLocationModel;
    }
}
