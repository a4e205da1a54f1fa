/*
 * Writes Gson and Application directly into SendRedEnvModel's fields; SendRedEnvModel_Factory
 * calls both after the constructor.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SendRedEnvModel_MembersInjector implements MembersInjector<SendRedEnvModel> {
  public static void injectMGson(SendRedEnvModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SendRedEnvModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
