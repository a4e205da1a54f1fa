/*
 * Creates MyInfoModel objects: newInstance() runs the constructor, which also builds the inner
 * ConversationModel, and MyInfoModel_MembersInjector then sets mGson and mApplication. Providers
 * are held untyped and cast in get(), so they must be stored in the order repository manager,
 * Gson, Application.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInfoModel_Factory implements Factory {
    private final Provider mApplicationProvider;

    private final Provider mGsonProvider;

    private final Provider repositoryManagerProvider;

    public MyInfoModel_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.repositoryManagerProvider = provider;
        this.mGsonProvider = provider2;
        this.mApplicationProvider = provider3;
    }

    /**
     * Every call makes a new model, and with it a new ConversationModel, and pulls values from all
     * three providers again.
     */
    public MyInfoModel get() {
        MyInfoModel instance = newInstance((IRepositoryManager) this.repositoryManagerProvider.get());
        MyInfoModel_MembersInjector.injectMGson(instance, (Gson) this.mGsonProvider.get());
        MyInfoModel_MembersInjector.injectMApplication(instance, (Application) this.mApplicationProvider.get());
        return instance;
    }

    public static MyInfoModel_Factory create(Provider<IRepositoryManager> provider, Provider<Gson> provider2, Provider<Application> provider3) {
        MyInfoModel_Factory  myInfoModel_Factory = new MyInfoModel_Factory(provider, provider2, provider3);

        return  myInfoModel_Factory ;
    }

    public static MyInfoModel newInstance(IRepositoryManager iRepositoryManager) {
        MyInfoModel   myInfoModel = new MyInfoModel(iRepositoryManager);

        return  myInfoModel ;
    }
}
