/*
 * Builds ForwardModel instances: get() gives the repository manager to the constructor, then sets
 * Gson and Application through ForwardModel_MembersInjector. The providers are kept from
 * construction and read again on each get(), so each call returns a separate model.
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
public final class ForwardModel_Factory implements Factory<ForwardModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ForwardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ForwardModel get() {
        // Injection must follow construction, because the setters write into the fields of this
        // live instance.
        ForwardModel forwardModel = this.newInstance(this.repositoryManagerProvider.get());
        ForwardModel_MembersInjector.injectMGson(forwardModel, mGsonProvider.get());
        ForwardModel_MembersInjector.injectMApplication(forwardModel, mApplicationProvider.get());
        return forwardModel;
    }

    /**
     * Only wraps the providers; nothing is resolved until get().
     */
    public static ForwardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ForwardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path that leaves mGson and mApplication null.
     */
    public static ForwardModel newInstance(IRepositoryManager repositoryManager) {
        return new ForwardModel(repositoryManager);
    }
}
