/*
 * Sets the Gson and Application fields of an existing NewMsgNoModel by direct assignment, so both
 * fields must be visible from this package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class NewMsgNoModel_MembersInjector implements MembersInjector<NewMsgNoModel> {
  public static void injectMGson(NewMsgNoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMsgNoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
