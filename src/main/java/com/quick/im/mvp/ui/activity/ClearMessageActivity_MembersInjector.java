/*
 * Dagger members injector for ClearMessageActivity: it holds a presenter provider, passed to the
 * constructor or the static create factory, and each injectMembers call sets a presenter from it
 * on the activity.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ClearMessageActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ClearMessageActivity_MembersInjector implements MembersInjector<ClearMessageActivity> {
  private final Provider<ClearMessageActivityPresenter> mPresenterProvider;

  public ClearMessageActivity_MembersInjector(
      Provider<ClearMessageActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClearMessageActivity> create(
      Provider<ClearMessageActivityPresenter> mPresenterProvider) {
    return new ClearMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClearMessageActivity instance) {
    // The provider is queried on every injection, so whether activities share a presenter depends
    // on how it is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
