/*
 * Static setters that assign SingleChatDetailModel's fields in place. They rely on those fields
 * being package-private and on this class sharing their package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SingleChatDetailModel_MembersInjector implements MembersInjector<SingleChatDetailModel> {
  public static void injectMGson(SingleChatDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SingleChatDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
