/*
 * Injects an AccountSettingActivity by taking a presenter from the held provider and assigning it
 * through the base activity's injector helper, so mPresenter is set before the activity uses it.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.AccountSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingActivity_MembersInjector implements MembersInjector<AccountSettingActivity> {
  private final Provider<AccountSettingPresenter> mPresenterProvider;

  public AccountSettingActivity_MembersInjector(
      Provider<AccountSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountSettingActivity> create(
      Provider<AccountSettingPresenter> mPresenterProvider) {
    return new AccountSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingActivity instance) {
    // Calls get() on each injection, so the provider decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
