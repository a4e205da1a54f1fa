/*
 * Static setters that the factory uses to fill IdRealNameModel's package-private Gson and
 * Application fields after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class IdRealNameModel_MembersInjector implements MembersInjector<IdRealNameModel> {
  public static void injectMGson(IdRealNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IdRealNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
