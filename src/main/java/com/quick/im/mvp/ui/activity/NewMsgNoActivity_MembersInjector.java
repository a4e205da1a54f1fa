/*
 * Dagger members injector for NewMsgNoActivity: each injectMembers call takes a NewMsgNoPresenter
 * from the held provider and passes it to BaseActivity_MembersInjector.injectMPresenter to set the
 * activity's presenter field.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.NewMsgNoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMsgNoActivity_MembersInjector implements MembersInjector<NewMsgNoActivity> {
  private final Provider<NewMsgNoPresenter> mPresenterProvider;

  public NewMsgNoActivity_MembersInjector(Provider<NewMsgNoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMsgNoActivity> create(
      Provider<NewMsgNoPresenter> mPresenterProvider) {
    return new NewMsgNoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMsgNoActivity instance) {
    // get() is called on every injection, so whether presenters are shared across activities
    // depends on the provider's binding scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
