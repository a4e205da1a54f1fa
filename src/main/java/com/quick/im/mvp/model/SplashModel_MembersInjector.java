/*
 * Static setters that assign SplashModel's Gson and Application fields. The direct writes depend
 * on those fields being package-private and visible from this package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SplashModel_MembersInjector implements MembersInjector<SplashModel> {
  public static void injectMGson(SplashModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplashModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
