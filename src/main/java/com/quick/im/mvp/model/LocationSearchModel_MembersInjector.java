/*
 * Assigns Gson and Application into LocationSearchModel's package-private fields. The factory
 * calls both setters right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class LocationSearchModel_MembersInjector implements MembersInjector<LocationSearchModel> {
  public static void injectMGson(LocationSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LocationSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
