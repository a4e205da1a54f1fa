/*
 * Builds a ContactDetailModel in two steps: the repository manager goes to the constructor, then
 * Gson and Application are set on its fields through ContactDetailModel_MembersInjector. The three
 * providers are kept from construction and asked again on each get(), so each call yields a new
 * model rather than a shared one.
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
public final class ContactDetailModel_Factory implements Factory<ContactDetailModel> {

    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ContactDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ContactDetailModel get() {
        // Order matters: the object must exist before its fields can be set, and newInstance on
        // its own would leave mGson and mApplication null.
        ContactDetailModel contactDetailModel = this.newInstance(this.repositoryManagerProvider.get());
        ContactDetailModel_MembersInjector.injectMGson(contactDetailModel, mGsonProvider.get());
        ContactDetailModel_MembersInjector.injectMApplication(contactDetailModel, mApplicationProvider.get());
        return contactDetailModel;
    }

    /**
     * Static entry point that only wraps the providers; no dependency is resolved until get()
     * runs.
     */
    public static ContactDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ContactDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ContactDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ContactDetailModel(repositoryManager);
    }
}
