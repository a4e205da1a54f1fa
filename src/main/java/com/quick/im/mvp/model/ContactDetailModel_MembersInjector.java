/*
 * Static setters that write the package-private mGson and mApplication fields of a
 * ContactDetailModel; the factory calls both right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ContactDetailModel_MembersInjector implements MembersInjector<ContactDetailModel> {
    public static void injectMGson(ContactDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ContactDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
