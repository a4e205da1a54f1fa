/*
 * Static setters for MyLocationShowModel's package-private mGson and mApplication. The factory
 * calls them right after construction, and they can reach the fields only because they live in the
 * same package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MyLocationShowModel_MembersInjector implements MembersInjector {
    public static void injectMGson(MyLocationShowModel myLocationShowModel, Gson gson) {
        myLocationShowModel.mGson = gson;
    }

    public static void injectMApplication(MyLocationShowModel myLocationShowModel, Application application) {
        myLocationShowModel.mApplication = application;
    }
}
