/*
 * Sets SetPayPwdModel's Gson and Application fields by direct assignment;
 * SetPayPwdModel_Factory.get() calls both right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SetPayPwdModel_MembersInjector implements MembersInjector<SetPayPwdModel> {
  public static void injectMGson(SetPayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetPayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
