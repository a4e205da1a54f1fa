/*
 * Injects a ChatBgActivity by taking a presenter from the held provider on each injectMembers call
 * and assigning it through the base activity's helper.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.ChatBgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatBgActivity_MembersInjector implements MembersInjector<ChatBgActivity> {
  private final Provider<ChatBgPresenter> mPresenterProvider;

  public ChatBgActivity_MembersInjector(Provider<ChatBgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatBgActivity> create(
      Provider<ChatBgPresenter> mPresenterProvider) {
    return new ChatBgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatBgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
