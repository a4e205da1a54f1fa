/*
 * Creates ConversationListModel instances: get() passes the repository manager to the constructor,
 * then fills mGson and mApplication through ConversationListModel_MembersInjector. The providers
 * are stored once and read on each get(), and each call constructs a new model rather than
 * returning a shared one.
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
public final class ConversationListModel_Factory implements Factory<ConversationListModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ConversationListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ConversationListModel get() {
        // If either provider below throws, the exception escapes get() and the half-built model is
        // discarded.
        ConversationListModel conversationListModel = this.newInstance(this.repositoryManagerProvider.get());
        ConversationListModel_MembersInjector.injectMGson(conversationListModel, mGsonProvider.get());
        ConversationListModel_MembersInjector.injectMApplication(conversationListModel, mApplicationProvider.get());
        return conversationListModel;
    }

    public static ConversationListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ConversationListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Usable on its own, but the Gson and Application fields then stay null.
     */
    public static ConversationListModel newInstance(IRepositoryManager repositoryManager) {
        return new ConversationListModel(repositoryManager);
    }
}
