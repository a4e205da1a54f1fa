/*
 * Static setters that assign the package-private mGson and mApplication of a ModifyGroupInfoModel.
 * Sharing the model's package is what lets them reach those fields.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ModifyGroupInfoModel_MembersInjector implements MembersInjector {
    public static void injectMGson(ModifyGroupInfoModel modifyGroupInfoModel, Gson gson) {
        modifyGroupInfoModel.mGson = gson;
    }

    public static void injectMApplication(ModifyGroupInfoModel modifyGroupInfoModel, Application application) {
        modifyGroupInfoModel.mApplication = application;
    }
}
