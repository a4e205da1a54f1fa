/*
 * Creates ForwardSelectModel objects: get() passes the repository manager to the constructor and
 * then fills mGson and mApplication through ForwardSelectModel_MembersInjector. The three
 * providers are stored once and asked again on each get(), which hands back a new model each time.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 用来对对象进行创建，使用Dagger2注入
 */
@SuppressWarnings("unchecked")
public final class ForwardSelectModel_Factory implements Factory<ForwardSelectModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ForwardSelectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ForwardSelectModel get() {
        // The object has to exist before its fields can be written, so construction comes first.
        ForwardSelectModel forwardSelectModel = this.newInstance(this.repositoryManagerProvider.get());
        ForwardSelectModel_MembersInjector.injectMGson(forwardSelectModel, mGsonProvider.get());
        ForwardSelectModel_MembersInjector.injectMApplication(forwardSelectModel, mApplicationProvider.get());
        return forwardSelectModel;
    }

    /**
     * Stores the providers without resolving any of them.
     */
    public static ForwardSelectModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ForwardSelectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Usable directly, but the result then has null Gson and Application.
     */
    public static ForwardSelectModel newInstance(IRepositoryManager repositoryManager) {
        return new ForwardSelectModel(repositoryManager);
    }
}
