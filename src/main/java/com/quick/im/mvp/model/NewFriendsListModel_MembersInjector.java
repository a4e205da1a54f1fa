/*
 * Static setters for NewFriendsListModel's package-private mGson and mApplication. Living in the
 * model's package lets them assign the fields directly, right after the factory constructs the
 * model.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class NewFriendsListModel_MembersInjector implements MembersInjector {
    public static void injectMGson(NewFriendsListModel newFriendsListModel, Gson gson) {
        newFriendsListModel.mGson = gson;
    }

    public static void injectMApplication(NewFriendsListModel newFriendsListModel, Application application) {
        newFriendsListModel.mApplication = application;
    }
}
