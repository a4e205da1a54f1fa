/*
 * Static setters that the factory calls to fill GroupCreateModel's package-private mGson and
 * mApplication right after the constructor has run.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class GroupCreateModel_MembersInjector implements MembersInjector<GroupCreateModel> {
  public static void injectMGson(GroupCreateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupCreateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
