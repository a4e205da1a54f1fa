/*
 * Dagger members injector for ContactDetailActivity: it holds a presenter provider, passed to the
 * constructor or the static create factory, and each injectMembers call sets a presenter from it
 * on the activity.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ContactDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContactDetailActivity_MembersInjector implements MembersInjector<ContactDetailActivity> {
  private final Provider<ContactDetailPresenter> mPresenterProvider;

  public ContactDetailActivity_MembersInjector(
      Provider<ContactDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactDetailActivity> create(
      Provider<ContactDetailPresenter> mPresenterProvider) {
    return new ContactDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactDetailActivity instance) {
    // The provider is queried on every injection, so whether activities share a presenter depends
    // on how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
