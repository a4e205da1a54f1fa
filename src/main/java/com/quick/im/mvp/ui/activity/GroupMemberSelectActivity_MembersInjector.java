/*
 * Injects the presenter into GroupMemberSelectActivity for Dagger. It holds the presenter
 * provider, and each injectMembers call asks that provider for a presenter and stores it in the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberSelectActivity_MembersInjector implements MembersInjector<GroupMemberSelectActivity> {
  private final Provider<GroupMemberSelectPresenter> mPresenterProvider;

  public GroupMemberSelectActivity_MembersInjector(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberSelectActivity> create(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    return new GroupMemberSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberSelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
