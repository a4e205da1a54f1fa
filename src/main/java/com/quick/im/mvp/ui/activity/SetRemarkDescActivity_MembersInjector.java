/*
 * Dagger members injector that fills the presenter field of SetRemarkDescActivity: it keeps a
 * presenter Provider and, in injectMembers, passes one presenter from it to the base activity's
 * injector.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.SetRemarkDescPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "RawTypes",
})
public final class SetRemarkDescActivity_MembersInjector implements MembersInjector<SetRemarkDescActivity> {
  private final Provider<SetRemarkDescPresenter> mPresenterProvider;

  public SetRemarkDescActivity_MembersInjector(Provider<SetRemarkDescPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetRemarkDescActivity> create(
      Provider<SetRemarkDescPresenter> mPresenterProvider) {
    return new SetRemarkDescActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetRemarkDescActivity instance) {
    // One presenter is taken per injection; whether it is a fresh instance depends on the
    // provider's binding.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
