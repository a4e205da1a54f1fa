/*
 * Static setters that assign DiscoverModel's package-private mGson and mApplication;
 * DiscoverModel_Factory.get calls both once the model is built.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class DiscoverModel_MembersInjector implements MembersInjector<DiscoverModel> {
    public static void injectMGson(DiscoverModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DiscoverModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
