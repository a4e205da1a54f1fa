/*
 * Static setters that write TixianModel's fields directly. They compile only because the fields
 * are package-private and this class is in the same package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class TixianModel_MembersInjector implements MembersInjector<TixianModel> {
  public static void injectMGson(TixianModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TixianModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
