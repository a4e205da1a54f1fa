/*
 * Injects RedEnvHistoryActivity's presenter through the base activity's presenter injector, taking
 * the value from the provider it was built with.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.RedEnvHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvHistoryActivity_MembersInjector implements MembersInjector<RedEnvHistoryActivity> {
  private final Provider<RedEnvHistoryPresenter> mPresenterProvider;

  public RedEnvHistoryActivity_MembersInjector(
      Provider<RedEnvHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvHistoryActivity> create(
      Provider<RedEnvHistoryPresenter> mPresenterProvider) {
    return new RedEnvHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvHistoryActivity instance) {
    // Each call asks the provider for a presenter and stores it in the activity's presenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
