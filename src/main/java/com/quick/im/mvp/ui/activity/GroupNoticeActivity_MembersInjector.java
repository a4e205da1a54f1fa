/*
 * Injects the GroupCreatePresenter into GroupNoticeActivity for Dagger. Each injectMembers call
 * takes a presenter from the held provider and stores it as the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupCreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNoticeActivity_MembersInjector implements MembersInjector<GroupNoticeActivity> {
  private final Provider<GroupCreatePresenter> mPresenterProvider;

  public GroupNoticeActivity_MembersInjector(
      Provider<GroupCreatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupNoticeActivity> create(
      Provider<GroupCreatePresenter> mPresenterProvider) {
    return new GroupNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupNoticeActivity instance) {
    // The provider is asked once per injection, so each activity instance gets whatever presenter
    // the provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
