/*
 * Supplies ModifyGroupInfoActivity with its presenter. injectMembers asks the provider for a
 * ModifyGroupInfoPresenter and stores it through BaseActivity's injector, which sets the
 * mPresenter field the activity calls. Every injection calls get() again, so whether instances are
 * shared depends on the provider.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ModifyGroupInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyGroupInfoActivity_MembersInjector implements MembersInjector<ModifyGroupInfoActivity> {
  private final Provider<ModifyGroupInfoPresenter> mPresenterProvider;

  public ModifyGroupInfoActivity_MembersInjector(
      Provider<ModifyGroupInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyGroupInfoActivity> create(
      Provider<ModifyGroupInfoPresenter> mPresenterProvider) {
    return new ModifyGroupInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyGroupInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
