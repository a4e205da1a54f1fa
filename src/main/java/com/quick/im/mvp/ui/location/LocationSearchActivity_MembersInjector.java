package com.quick.im.mvp.ui.location;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quick.im.mvp.presenter.LocationSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into LocationSearchActivity through the base activity's injector.
 */
public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  private final Provider<LocationSearchPresenter> mPresenterProvider;

  public LocationSearchActivity_MembersInjector(Provider<LocationSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationSearchActivity> create(Provider<LocationSearchPresenter> mPresenterProvider) {
    return new LocationSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    // Each injection asks the provider again; its scope decides whether that gives a new
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
