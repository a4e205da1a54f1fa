/*
 * Injects a ContactFragment's presenter. Each injectMembers call takes one ContactPresenter from
 * the provider given at construction and hands it to BaseFragment's presenter injector.
 */
package com.quick.im.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quick.im.mvp.presenter.ContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<ContactPresenter> mPresenterProvider;

  public ContactFragment_MembersInjector(Provider<ContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<ContactPresenter> mPresenterProvider) {
    return new ContactFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    // Whether get() returns a new or shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
