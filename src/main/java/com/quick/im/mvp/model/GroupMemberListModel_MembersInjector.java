/*
 * Assigns Gson and Application into GroupMemberListModel's package-private fields. The factory
 * calls both setters right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class GroupMemberListModel_MembersInjector implements MembersInjector<GroupMemberListModel> {
  public static void injectMGson(GroupMemberListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupMemberListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
