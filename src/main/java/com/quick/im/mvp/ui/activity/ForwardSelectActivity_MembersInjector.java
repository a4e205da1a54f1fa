/*
 * Sets the contact and group picker's presenter. create wraps a provider, and each injectMembers
 * call asks that provider for a presenter and assigns it to the activity's mPresenter through the
 * base activity injector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardSelectActivity_MembersInjector implements MembersInjector<ForwardSelectActivity> {

  private final Provider<ForwardSelectPresenter> mPresenterProvider;

  public ForwardSelectActivity_MembersInjector(Provider<ForwardSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForwardSelectActivity> create(
      Provider<ForwardSelectPresenter> mPresenterProvider) {
    return new ForwardSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForwardSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
