/*
 * Writes Gson and Application straight into SetRemarkDescModel's fields.
 * SetRemarkDescModel_Factory calls these after construction, and onDestroy resets both to null.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SetRemarkDescModel_MembersInjector implements MembersInjector<SetRemarkDescModel> {
  public static void injectMGson(SetRemarkDescModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetRemarkDescModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
