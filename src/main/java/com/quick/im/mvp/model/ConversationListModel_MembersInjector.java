/*
 * Writes Gson and Application straight into a ConversationListModel's package-private fields;
 * because the methods are static and in the same package, no instance of this abstract class is
 * needed.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ConversationListModel_MembersInjector implements MembersInjector<ConversationListModel> {
    public static void injectMGson(ConversationListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ConversationListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
