/*
 * Sets SearchMessageModel's Gson and Application by direct field assignment;
 * SearchMessageModel_Factory.get() calls both right after the model is constructed.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SearchMessageModel_MembersInjector implements MembersInjector<SearchMessageModel> {
  public static void injectMGson(SearchMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SearchMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
