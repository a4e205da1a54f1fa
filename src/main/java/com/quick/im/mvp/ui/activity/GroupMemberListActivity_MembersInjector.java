/*
 * Sets the presenter field of a GroupMemberListActivity by calling its provider on each
 * injectMembers call and handing the result to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupMemberListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberListActivity_MembersInjector implements MembersInjector<GroupMemberListActivity> {
  private final Provider<GroupMemberListPresenter> mPresenterProvider;

  public GroupMemberListActivity_MembersInjector(
      Provider<GroupMemberListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberListActivity> create(
      Provider<GroupMemberListPresenter> mPresenterProvider) {
    return new GroupMemberListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberListActivity instance) {
    // Until this runs the activity has no presenter, so injection must happen before any code uses
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
