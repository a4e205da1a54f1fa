/*
 * Static setters for ConversationModel's package-private mGson and mApplication, called by
 * ConversationModel_Factory after construction; they do not reach the nested group or contact
 * models.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ConversationModel_MembersInjector implements MembersInjector<ConversationModel> {
    public static void injectMGson(ConversationModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ConversationModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
