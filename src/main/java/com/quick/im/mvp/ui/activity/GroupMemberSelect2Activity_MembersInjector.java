/*
 * Injects the activity's presenter: the injector holds a Provider of GroupMemberSelectPresenter,
 * and injectMembers gets one from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupMemberSelect2Activity_MembersInjector implements MembersInjector<GroupMemberSelect2Activity> {
  private final Provider<GroupMemberSelectPresenter> mPresenterProvider;

  public GroupMemberSelect2Activity_MembersInjector(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupMemberSelect2Activity> create(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    return new GroupMemberSelect2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberSelect2Activity instance) {
    // get() is called on each injection, so the provider's scoping decides whether instances share
    // a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
