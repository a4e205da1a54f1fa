/*
 * Static setters that write ForwardSelectModel's package-private mGson and mApplication;
 * ForwardSelectModel_Factory.get calls them once the instance is built.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ForwardSelectModel_MembersInjector implements MembersInjector<ForwardSelectModel> {
    public static void injectMGson(ForwardSelectModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ForwardSelectModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
