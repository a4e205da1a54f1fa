/*
 * Sets the forward screen's presenter. create wraps a provider, and each injectMembers call asks
 * that provider for a presenter and assigns it to the activity's mPresenter through the base
 * activity injector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ForwardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardActivity_MembersInjector implements MembersInjector<ForwardActivity> {

  private final Provider<ForwardPresenter> mPresenterProvider;

  public ForwardActivity_MembersInjector(Provider<ForwardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForwardActivity> create(Provider<ForwardPresenter> mPresenterProvider) {
    return new ForwardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForwardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
