/*
 * Assigns Gson and Application into QRCodeModel's package-visible fields;
 * QRCodeModel_Factory.get() calls both right after construction.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public abstract class QRCodeModel_MembersInjector implements MembersInjector<QRCodeModel> {
  public static void injectMGson(QRCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QRCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
