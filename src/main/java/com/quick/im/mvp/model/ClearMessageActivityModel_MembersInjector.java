/*
 * Static setters that assign the package-private Gson and Application fields of
 * ClearMessageActivityModel; being abstract, the class is never instantiated directly.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ClearMessageActivityModel_MembersInjector implements MembersInjector<ClearMessageActivityModel> {
  public static void injectMGson(ClearMessageActivityModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(ClearMessageActivityModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
