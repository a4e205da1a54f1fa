/*
 * Dagger members injector for ContactMemberSelectActivity. It keeps a provider of
 * GroupMemberSelectPresenter, and each injectMembers call takes a presenter from that provider and
 * passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.GroupMemberSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactMemberSelectActivity_MembersInjector implements MembersInjector<ContactMemberSelectActivity> {
  private final Provider<GroupMemberSelectPresenter> mPresenterProvider;

  public ContactMemberSelectActivity_MembersInjector(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactMemberSelectActivity> create(
      Provider<GroupMemberSelectPresenter> mPresenterProvider) {
    return new ContactMemberSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactMemberSelectActivity instance) {
    // The provider is queried on every call, so each injection asks for a presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
