/*
 * Injects a ConversationFragment with its presenter and RxErrorHandler. Both providers are fixed
 * at construction; each injectMembers call takes one value from each. The presenter goes through
 * BaseFragment's injector, and the error handler is written to the fragment's mErrorHandler field.
 */
package com.quick.im.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quick.im.mvp.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationPresenter> mPresenterProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ConversationFragment_MembersInjector(Provider<ConversationPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationPresenter> mPresenterProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ConversationFragment_MembersInjector(mPresenterProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is set before the error handler; each value comes from its own provider on
    // this call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * A static helper, so the error handler can be set without building an injector; it writes the
   * field directly.
   */
  public static void injectMErrorHandler(ConversationFragment instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
