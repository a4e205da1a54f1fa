/*
 * Dagger members injector for ForwardGroupSelectFragment: each injectMembers call takes a
 * presenter from the provider and stores it through BaseFragment_MembersInjector as the fragment's
 * mPresenter.
 */
package com.quick.im.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardGroupSelectFragment_MembersInjector implements MembersInjector<ForwardGroupSelectFragment> {
  private final Provider<ForwardSelectPresenter> mPresenterProvider;

  public ForwardGroupSelectFragment_MembersInjector(Provider<ForwardSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForwardGroupSelectFragment> create(
      Provider<ForwardSelectPresenter> mPresenterProvider) {
    return new ForwardGroupSelectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForwardGroupSelectFragment instance) {
    // get() is called on every injection, so the provider's scoping decides whether fragments
    // share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
