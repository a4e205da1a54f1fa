/*
 * Constructs a DiscoverModel from the repository manager provider, then injects Gson and
 * Application into its fields through DiscoverModel_MembersInjector before returning it. The
 * providers are captured once, and each get() pulls fresh values from them and yields a distinct
 * model.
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
public final class DiscoverModel_Factory implements Factory<DiscoverModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DiscoverModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public DiscoverModel get() {
        // Construction comes before injection because the setters need a live instance to write
        // into.
        DiscoverModel discoverModel = this.newInstance(this.repositoryManagerProvider.get());
        DiscoverModel_MembersInjector.injectMGson(discoverModel, mGsonProvider.get());
        DiscoverModel_MembersInjector.injectMApplication(discoverModel, mApplicationProvider.get());
        return discoverModel;
    }

    /**
     * Wraps the providers without resolving them.
     */
    public static DiscoverModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DiscoverModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: a caller using it directly gets a model whose Gson and Application
     * are null.
     */
    public static DiscoverModel newInstance(IRepositoryManager repositoryManager) {
        return new DiscoverModel(repositoryManager);
    }
}
