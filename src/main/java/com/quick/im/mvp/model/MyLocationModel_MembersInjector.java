/*
 * Static setters that write MyLocationModel's package-private mGson and mApplication, so this
 * class has to share the model's package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MyLocationModel_MembersInjector implements MembersInjector {
    public static void injectMGson(MyLocationModel myLocationModel, Gson gson) {
        myLocationModel.mGson = gson;
    }

    public static void injectMApplication(MyLocationModel myLocationModel, Application application) {
        myLocationModel.mApplication = application;
    }
}
