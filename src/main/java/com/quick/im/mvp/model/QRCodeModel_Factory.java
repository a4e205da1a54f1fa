/*
 * Builds QRCodeModel instances for Dagger. get() constructs the model with the repository manager,
 * then injects Gson and Application through QRCodeModel_MembersInjector. Every get() call asks all
 * three providers again, so whether instances share these objects depends on how the providers are
 * bound.
 */
package com.quick.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeModel_Factory implements Factory<QRCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public QRCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public QRCodeModel get() {
    // Construction comes before field injection, so the constructor and BaseModel setup run while
    // mGson and mApplication are still null.
    QRCodeModel instance = newInstance(repositoryManagerProvider.get());
    QRCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    QRCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static QRCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new QRCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the instance without field injection, so a caller that uses only this method gets null
   * Gson and Application.
   */
  public static QRCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new QRCodeModel(repositoryManager);
  }
}
