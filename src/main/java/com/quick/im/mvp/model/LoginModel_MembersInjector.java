/*
 * Static setters that the factory uses to fill LoginModel's package-private Gson and Application
 * fields after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
