/*
 * Fills the presenter field of a BaseInterestLabelActivity through Dagger's MembersInjector. The
 * constructor or create stores a Provider, and each injectMembers call takes a presenter from it.
 */
package com.zenrelin.ahaschool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseInterestLabelActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseInterestLabelActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseInterestLabelActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseInterestLabelActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseInterestLabelActivity_MembersInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseInterestLabelActivity<T> instance) {
    // A null instance fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on that provider.
    instance.presenter = presenterProvider.get();
  }
}
