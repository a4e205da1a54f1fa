/*
 * Static setters for MeModel's package-private mGson and mApplication fields, which is why they
 * must stay in the same package as the model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class MeModel_MembersInjector implements MembersInjector {
    public static void injectMGson(MeModel meModel, Gson gson) {
        meModel.mGson = gson;
    }

    public static void injectMApplication(MeModel meModel, Application application) {
        meModel.mApplication = application;
    }
}
