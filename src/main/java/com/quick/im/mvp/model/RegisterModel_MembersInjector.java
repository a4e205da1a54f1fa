/*
 * Sets RegisterModel's Gson and Application fields by direct assignment; RegisterModel_Factory
 * calls both right after the constructor returns.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  public static void injectMGson(RegisterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
