/*
 * Dagger members injector that gives a SearchMessageActivity its presenter: injectMembers draws
 * one SearchMessagePresenter from the provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter. create and the public constructor are
 * interchangeable.
 */
package com.quick.im.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.SearchMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only silences compiler warnings; it changes nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "RawTypes",
})
public final class SearchMessageActivity_MembersInjector implements MembersInjector<SearchMessageActivity> {
  // Not evaluated until injectMembers runs.
  private final Provider<SearchMessagePresenter> mPresenterProvider;

  public SearchMessageActivity_MembersInjector(Provider<SearchMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchMessageActivity> create(
      Provider<SearchMessagePresenter> mPresenterProvider) {
    return new SearchMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMessageActivity instance) {
    // A value is taken from the provider on every call; its scope decides whether it is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
