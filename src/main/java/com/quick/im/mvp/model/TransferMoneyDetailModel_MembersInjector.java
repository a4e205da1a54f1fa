/*
 * Static setters for TransferMoneyDetailModel's Gson and Application fields. They write the
 * package-private fields directly from the same package; the ConversationModel field is not
 * injected here.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class TransferMoneyDetailModel_MembersInjector implements MembersInjector<TransferMoneyDetailModel> {
  public static void injectMGson(TransferMoneyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TransferMoneyDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
