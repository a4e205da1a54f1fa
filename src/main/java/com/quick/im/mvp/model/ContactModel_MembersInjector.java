/*
 * Static setters for ContactModel's package-private mGson and mApplication;
 * ContactModel_Factory.get calls them once the instance exists, and each call overwrites the
 * previous value.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ContactModel_MembersInjector implements MembersInjector<ContactModel> {
    public static void injectMGson(ContactModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ContactModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
