/*
 * Writes Gson and Application straight into RedEnvHistroyModel's fields. The factory calls these
 * after the constructor, and onDestroy later resets both to null.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class RedEnvHistroyModel_MembersInjector implements MembersInjector<RedEnvHistroyModel> {
  public static void injectMGson(RedEnvHistroyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RedEnvHistroyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
