/*
 * Supplies SetPayPwdActivity with a SetPayPwdPresenter once the activity exists. Android
 * constructs activities, so the presenter comes through this member injection and not through a
 * constructor.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.SetPayPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<SetPayPwdPresenter> mPresenterProvider;

  public SetPayPwdActivity_MembersInjector(
      Provider<SetPayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<SetPayPwdPresenter> mPresenterProvider) {
    return new SetPayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    // Each call fetches a presenter from the provider. The activity has none before this call, so
    // injection must come before any use.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
