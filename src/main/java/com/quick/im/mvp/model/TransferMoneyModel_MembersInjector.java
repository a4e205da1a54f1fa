/*
 * Static setters that write TransferMoneyModel's fields in place. They rely on the fields being
 * package-private and on this class sharing their package.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class TransferMoneyModel_MembersInjector implements MembersInjector<TransferMoneyModel> {
  public static void injectMGson(TransferMoneyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferMoneyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
