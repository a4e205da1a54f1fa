/*
 * Builds MyLocationShowModel objects: newInstance() calls the constructor with the repository
 * manager, and MyLocationShowModel_MembersInjector then fills mGson and mApplication. Providers
 * are kept raw and cast on every get(), so the constructor must store them in the order create()
 * passes them: repository manager, Gson, Application.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocationShowModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public MyLocationShowModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Returns a distinct model each time, with all three providers queried again. The constructor
     * cannot use Gson or Application because they are set only after it returns.
     */
    public  MyLocationShowModel get() {
        MyLocationShowModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        MyLocationShowModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        MyLocationShowModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    public static MyLocationShowModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        MyLocationShowModel_Factory  myLocationShowModel_Factory = new MyLocationShowModel_Factory(provider, provider2, provider3);

        return   myLocationShowModel_Factory;
    }

    public static MyLocationShowModel newInstance(IRepositoryManager iRepositoryManager) {
        MyLocationShowModel   myLocationShowModel = new MyLocationShowModel(iRepositoryManager);

        return      myLocationShowModel;
    }
}
