/*
 * A Dagger members injector for IdRealNameActivity. It holds the presenter provider, and each
 * injectMembers call fetches a presenter from it and passes it to the base activity's injector,
 * which sets mPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.IdRealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdRealNameActivity_MembersInjector implements MembersInjector<IdRealNameActivity> {
  private final Provider<IdRealNamePresenter> mPresenterProvider;

  public IdRealNameActivity_MembersInjector(Provider<IdRealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdRealNameActivity> create(
      Provider<IdRealNamePresenter> mPresenterProvider) {
    return new IdRealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdRealNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
