/*
 * Supplies MyGroupListActivity with its presenter. injectMembers gets a MyGroupListPresenter from
 * the provider and stores it through BaseActivity's injector into mPresenter. Because get() is
 * called on each injection, sharing of instances is left to the provider.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.MyGroupListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupListActivity_MembersInjector implements MembersInjector<MyGroupListActivity> {
  private final Provider<MyGroupListPresenter> mPresenterProvider;

  public MyGroupListActivity_MembersInjector(Provider<MyGroupListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyGroupListActivity> create(
      Provider<MyGroupListPresenter> mPresenterProvider) {
    return new MyGroupListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyGroupListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
