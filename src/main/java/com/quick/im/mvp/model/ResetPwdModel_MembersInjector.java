/*
 * Writes Gson and Application directly into ResetPwdModel's fields; ResetPwdModel_Factory.get()
 * calls these after construction, Gson first.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ResetPwdModel_MembersInjector implements MembersInjector<ResetPwdModel> {
  public static void injectMGson(ResetPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
