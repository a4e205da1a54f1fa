/*
 * Injects ManageFundActivity's presenter. Each injectMembers call asks the provider for a
 * ManageFundPresenter and passes it to the base activity injector, which sets mPresenter before
 * the activity uses it.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ManageFundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFundActivity_MembersInjector implements MembersInjector<ManageFundActivity> {

  private final Provider<ManageFundPresenter> mPresenterProvider;

  public ManageFundActivity_MembersInjector(
      Provider<ManageFundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageFundActivity> create(
      Provider<ManageFundPresenter> mPresenterProvider) {
    return new ManageFundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageFundActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
