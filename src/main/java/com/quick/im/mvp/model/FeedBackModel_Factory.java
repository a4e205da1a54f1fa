/*
 * Makes FeedBackModel instances: get() hands the repository manager to the constructor and then
 * sets Gson and Application through FeedBackModel_MembersInjector. The three providers are stored
 * at creation and consulted again on each get(), which returns a new model every time.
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
public final class FeedBackModel_Factory implements Factory<FeedBackModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public FeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public FeedBackModel get() {
        // The model is built first so that the injector has an object whose fields it can set.
        FeedBackModel feedBackModel = this.newInstance(this.repositoryManagerProvider.get());
        FeedBackModel_MembersInjector.injectMGson(feedBackModel, mGsonProvider.get());
        FeedBackModel_MembersInjector.injectMApplication(feedBackModel, mApplicationProvider.get());
        return feedBackModel;
    }

    /**
     * Only stores the providers; no dependency is resolved here.
     */
    public static FeedBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new FeedBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses the injector, so Gson and Application remain null on the result.
     */
    public static FeedBackModel newInstance(IRepositoryManager repositoryManager) {
        return new FeedBackModel(repositoryManager);
    }
}
