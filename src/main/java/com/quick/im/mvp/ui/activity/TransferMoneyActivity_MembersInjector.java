/*
 * Gives TransferMoneyActivity its presenter. injectMembers asks mPresenterProvider for an instance
 * on each call and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory equal to calling the constructor.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.TransferMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMoneyActivity_MembersInjector
    implements MembersInjector<TransferMoneyActivity> {
  private final Provider<TransferMoneyPresenter> mPresenterProvider;

  public TransferMoneyActivity_MembersInjector(
      Provider<TransferMoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferMoneyActivity> create(
      Provider<TransferMoneyPresenter> mPresenterProvider) {
    return new TransferMoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
