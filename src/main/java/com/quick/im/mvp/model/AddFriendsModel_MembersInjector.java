/*
 * Static setters that assign the package-private Gson and Application fields of AddFriendsModel;
 * the abstract class is not instantiated directly.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class AddFriendsModel_MembersInjector implements MembersInjector<AddFriendsModel> {
  public static void injectMGson(AddFriendsModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddFriendsModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
