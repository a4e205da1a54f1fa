/*
 * Static setters that write SignModel's fields directly. They compile only because the fields are
 * package-private and this class is in the same package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SignModel_MembersInjector implements MembersInjector<SignModel> {
  public static void injectMGson(SignModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SignModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
