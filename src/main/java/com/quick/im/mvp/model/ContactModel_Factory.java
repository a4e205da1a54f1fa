/*
 * Assembles a ContactModel: the repository manager from the first provider goes into the
 * constructor, which also builds the nested ConversationModel, and then
 * ContactModel_MembersInjector sets Gson and Application. Every get() asks the providers again and
 * returns a fresh model, so nothing is cached here.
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
public final class ContactModel_Factory implements Factory<ContactModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ContactModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ContactModel get() {
        // Fields are injected only after the constructor finishes, and the nested
        // ConversationModel built during construction receives neither Gson nor Application from
        // this factory.
        ContactModel contactModel = this.newInstance(this.repositoryManagerProvider.get());
        ContactModel_MembersInjector.injectMGson(contactModel, mGsonProvider.get());
        ContactModel_MembersInjector.injectMApplication(contactModel, mApplicationProvider.get());
        return contactModel;
    }

    public static ContactModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ContactModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection, leaving mGson and mApplication null.
     */
    public static ContactModel newInstance(IRepositoryManager repositoryManager) {
        return new ContactModel(repositoryManager);
    }
}
