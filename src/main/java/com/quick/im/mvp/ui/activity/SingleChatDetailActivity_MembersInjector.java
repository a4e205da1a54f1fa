/*
 * Dagger members injector for SingleChatDetailActivity: it holds a presenter Provider from the
 * component and, in injectMembers, obtains a presenter and hands it to the base activity's
 * injector, which sets the presenter field. Only the presenter is injected; the activity's other
 * fields are set in initData.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.SingleChatDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "RawTypes",
})
public final class SingleChatDetailActivity_MembersInjector implements MembersInjector<SingleChatDetailActivity> {
  private final Provider<SingleChatDetailPresenter> mPresenterProvider;

  public SingleChatDetailActivity_MembersInjector(
      Provider<SingleChatDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SingleChatDetailActivity> create(
      Provider<SingleChatDetailPresenter> mPresenterProvider) {
    return new SingleChatDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SingleChatDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
