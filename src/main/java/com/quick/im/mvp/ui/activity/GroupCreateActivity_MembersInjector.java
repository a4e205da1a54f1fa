/*
 * Dagger members injector for GroupCreateActivity: it takes a presenter from the provider and sets
 * it on the activity through the base activity's injector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCreateActivity_MembersInjector implements MembersInjector<GroupCreateActivity>{
  private final Provider<GroupCreatePresenter> mPresenterProvider;

  public GroupCreateActivity_MembersInjector(Provider<GroupCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupCreateActivity> create(
      Provider<GroupCreatePresenter> mPresenterProvider) {
    return new GroupCreateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupCreateActivity instance) {
    // A presenter is fetched from the provider on every injection, so the provider's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
