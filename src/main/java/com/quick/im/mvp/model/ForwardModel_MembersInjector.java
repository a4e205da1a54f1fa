/*
 * Static setters for ForwardModel's package-private mGson and mApplication;
 * ForwardModel_Factory.get calls both right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ForwardModel_MembersInjector implements MembersInjector<ForwardModel> {
    public static void injectMGson(ForwardModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ForwardModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
