/*
 * Supplies the presenter to SendRedEnvActivity: each injectMembers call fetches a presenter from
 * the provider and hands it to the base activity's injector, which sets mPresenter. The provider
 * is held for the injector's whole lifetime.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.SendRedEnvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendRedEnvActivity_MembersInjector implements MembersInjector<SendRedEnvActivity> {
  private final Provider<SendRedEnvPresenter> mPresenterProvider;

  public SendRedEnvActivity_MembersInjector(Provider<SendRedEnvPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendRedEnvActivity> create(
      Provider<SendRedEnvPresenter> mPresenterProvider) {
    return new SendRedEnvActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendRedEnvActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
