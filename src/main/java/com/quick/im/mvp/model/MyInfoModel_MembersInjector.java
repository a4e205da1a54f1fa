/*
 * Static setters for MyInfoModel's package-private mGson and mApplication. The factory calls them
 * after the constructor has finished.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MyInfoModel_MembersInjector implements MembersInjector {
    public static void injectMGson(MyInfoModel myInfoModel, Gson gson) {
        myInfoModel.mGson = gson;
    }

    public static void injectMApplication(MyInfoModel myInfoModel, Application application) {
        myInfoModel.mApplication = application;
    }
}
