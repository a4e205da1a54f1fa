/*
 * Static setters that write a Gson and an Application into a ManageFundModel's mGson and
 * mApplication fields. The factory calls them right after the constructor.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ManageFundModel_MembersInjector implements MembersInjector {
    public static void injectMGson(ManageFundModel manageFundModel, Gson gson) {
        manageFundModel.mGson = gson;
    }

    public static void injectMApplication(ManageFundModel manageFundModel, Application application) {
        manageFundModel.mApplication = application;
    }
}
