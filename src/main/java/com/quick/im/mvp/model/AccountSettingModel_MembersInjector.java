/*
 * Static setters that write the package-private Gson and Application fields of
 * AccountSettingModel; being abstract, the class cannot be instantiated directly.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class AccountSettingModel_MembersInjector implements MembersInjector<AccountSettingModel> {
  public static void injectMGson(AccountSettingModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountSettingModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
