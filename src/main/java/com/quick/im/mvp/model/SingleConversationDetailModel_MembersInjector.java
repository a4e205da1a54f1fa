/*
 * Static setters that write SingleConversationDetailModel's fields directly. This works only while
 * the fields stay package-private and this class stays in the same package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class SingleConversationDetailModel_MembersInjector implements MembersInjector<SingleConversationDetailModel> {
  public static void injectMGson(SingleConversationDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SingleConversationDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
