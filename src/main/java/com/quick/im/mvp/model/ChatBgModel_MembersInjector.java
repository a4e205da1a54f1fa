/*
 * Static setters for ChatBgModel's package-private Gson and Application fields; the class is
 * abstract and so cannot be instantiated directly.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class ChatBgModel_MembersInjector implements MembersInjector<ChatBgModel> {
  public static void injectMGson(ChatBgModel instance, Gson mGson) {  
    instance.mGson = mGson;
  }

  public static void injectMApplication(ChatBgModel instance, Application mApplication) {  
    instance.mApplication = mApplication;
  }
}
