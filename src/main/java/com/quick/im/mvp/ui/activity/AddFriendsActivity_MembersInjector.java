package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.AddFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector for AddFriendsActivity that fills the inherited presenter field.
 */
public final class AddFriendsActivity_MembersInjector implements MembersInjector<AddFriendsActivity> {
  private final Provider<AddFriendsPresenter> mPresenterProvider;

  public AddFriendsActivity_MembersInjector(Provider<AddFriendsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddFriendsActivity> create(
      Provider<AddFriendsPresenter> mPresenterProvider) {
    return new AddFriendsActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call takes one presenter from the provider and passes it to the BaseActivity injector.
   */
  @Override
  public void injectMembers(AddFriendsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
