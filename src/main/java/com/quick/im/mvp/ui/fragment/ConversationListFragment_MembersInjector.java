/*
 * Dagger members injector for the conversation list fragment. injectMembers takes a new presenter
 * from the provider and stores it in the fragment's inherited presenter field. It does this
 * through the base fragment's own injector, so the fragment needs no injection code of its own.
 */
package com.quick.im.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quick.im.mvp.presenter.ConversationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<ConversationListPresenter> mPresenterProvider;

  public ConversationListFragment_MembersInjector(
      Provider<ConversationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<ConversationListPresenter> mPresenterProvider) {
    return new ConversationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
