/*
 * Takes the presenter from the stored provider at injection time, not at construction time.
 * Android creates the activity itself, so the presenter must be assigned after creation.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.NewFriendsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for NewFriendsListActivity that fills the inherited presenter field.
 */
public final class NewFriendsListActivity_MembersInjector implements MembersInjector<NewFriendsListActivity> {
  private final Provider<NewFriendsListPresenter> mPresenterProvider;

  public NewFriendsListActivity_MembersInjector(Provider<NewFriendsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFriendsListActivity> create(
      Provider<NewFriendsListPresenter> mPresenterProvider) {
    return new NewFriendsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFriendsListActivity instance) {
    // The presenter stays unset until this call, so the activity must not use it before injection.
    // provider.get() is called again on every injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
