/*
 * Gives TransferMoneyDetailActivity its presenter. Each injectMembers call takes an instance from
 * mPresenterProvider and hands it, together with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create builds the injector from the same provider
 * the constructor takes.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.TransferMoneyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferMoneyDetailActivity_MembersInjector
    implements MembersInjector<TransferMoneyDetailActivity> {
  private final Provider<TransferMoneyDetailPresenter> mPresenterProvider;

  public TransferMoneyDetailActivity_MembersInjector(
      Provider<TransferMoneyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransferMoneyDetailActivity> create(
      Provider<TransferMoneyDetailPresenter> mPresenterProvider) {
    return new TransferMoneyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransferMoneyDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
