/*
 * Static setters for MyGroupListModel's package-private mGson and mApplication, called by the
 * factory after construction. They rely on being in the model's package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MyGroupListModel_MembersInjector implements MembersInjector {
    public static void injectMGson(MyGroupListModel myGroupListModel, Gson gson) {
        myGroupListModel.mGson = gson;
    }

    public static void injectMApplication(MyGroupListModel myGroupListModel, Application application) {
        myGroupListModel.mApplication = application;
    }
}
