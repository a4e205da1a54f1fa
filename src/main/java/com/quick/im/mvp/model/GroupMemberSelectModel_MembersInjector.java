/*
 * Static setters that GroupMemberSelectModel_Factory uses to assign Gson and Application after
 * construction. They can reach the fields because both classes share a package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class GroupMemberSelectModel_MembersInjector implements MembersInjector<GroupMemberSelectModel> {
  public static void injectMGson(GroupMemberSelectModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupMemberSelectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
