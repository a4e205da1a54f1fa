/*
 * Sets the presenter field of a GroupManageActivity, calling the provider each time injectMembers
 * runs and passing whatever instance it returns to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManageActivity_MembersInjector implements MembersInjector<GroupManageActivity> {
  private final Provider<GroupCreatePresenter> mPresenterProvider;

  public GroupManageActivity_MembersInjector(Provider<GroupCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupManageActivity> create(
      Provider<GroupCreatePresenter> mPresenterProvider) {
    return new GroupManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupManageActivity instance) {
    // The presenter is assigned here, so mPresenter stays null until injection has run.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
