/*
 * Fills the presenter field of a BaseLoginActivity through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and injectMembers asks it for one presenter per call.
 */
package com.zenrelin.ahaschool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseLoginActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseLoginActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseLoginActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseLoginActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity<T> instance) {
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
