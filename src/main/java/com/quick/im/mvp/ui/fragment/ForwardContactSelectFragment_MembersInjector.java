/*
 * Dagger members injector that sets a ForwardContactSelectFragment's presenter, calling the
 * provider once for each injectMembers call.
 */
package com.quick.im.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForwardContactSelectFragment_MembersInjector implements MembersInjector<ForwardContactSelectFragment> {
  private final Provider<ForwardSelectPresenter> mPresenterProvider;

  public ForwardContactSelectFragment_MembersInjector(
      Provider<ForwardSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForwardContactSelectFragment> create(
      Provider<ForwardSelectPresenter> mPresenterProvider) {
    return new ForwardContactSelectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForwardContactSelectFragment instance) {
    // The presenter field belongs to BaseFragment, so the base class's injector helper writes it
    // rather than this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
