/*
 * Supplies ModifyInfoActivity with a MyInfoPresenter. injectMembers fetches one from the provider
 * and stores it through BaseActivity's injector into the mPresenter field the activity uses. Each
 * call asks the provider again, so the provider's scope decides whether instances are shared.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.MyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyInfoActivity_MembersInjector implements MembersInjector<ModifyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public ModifyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyInfoActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider) {
    return new ModifyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
