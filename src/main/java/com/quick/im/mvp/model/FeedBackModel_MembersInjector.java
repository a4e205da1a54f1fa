/*
 * Static setters for FeedBackModel's package-private mGson and mApplication;
 * FeedBackModel_Factory.get calls them straight after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class FeedBackModel_MembersInjector implements MembersInjector<FeedBackModel> {
    public static void injectMGson(FeedBackModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(FeedBackModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
