/*
 * Static setters that write TestModel's fields directly. They depend on those fields being
 * package-private and visible from this package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class TestModel_MembersInjector implements MembersInjector<TestModel> {
  public static void injectMGson(TestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
