/*
 * Gives TixianActivity its presenter. Each injectMembers call takes an instance from
 * mPresenterProvider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.TixianPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TixianActivity_MembersInjector implements MembersInjector<TixianActivity> {
  private final Provider<TixianPresenter> mPresenterProvider;

  public TixianActivity_MembersInjector(Provider<TixianPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<TixianActivity> create(
      Provider<TixianPresenter> mPresenterProvider) {
    return new TixianActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TixianActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
