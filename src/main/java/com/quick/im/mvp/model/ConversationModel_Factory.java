/*
 * Produces ConversationModel objects: the repository manager from the provider reaches the
 * constructor, which in turn builds its GroupCreateModel and ContactDetailModel, and then
 * ConversationModel_MembersInjector sets Gson and Application on the outer model. Each get() reads
 * the providers again and returns a new instance.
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
public final class ConversationModel_Factory implements Factory<ConversationModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ConversationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConversationModel get() {
        // The nested models are created with plain constructors, so the Gson and Application set
        // just after this land only on the outer model.
        ConversationModel conversationModel = this.newInstance(this.repositoryManagerProvider.get());
        ConversationModel_MembersInjector.injectMGson(conversationModel, mGsonProvider.get());
        ConversationModel_MembersInjector.injectMApplication(conversationModel, mApplicationProvider.get());
        return conversationModel;
    }

    /**
     * Keeps the providers for later; calling create does not query them.
     */
    public static ConversationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConversationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ConversationModel newInstance(IRepositoryManager repositoryManager) {
        return new ConversationModel(repositoryManager);
    }
}
