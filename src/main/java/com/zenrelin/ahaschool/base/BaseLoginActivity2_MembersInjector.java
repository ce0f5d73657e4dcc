/*
 * Dagger members injector that fills the presenter field of a BaseLoginActivity2 from a provider.
 * The static create method only wraps the constructor.
 */
package com.zenrelin.ahaschool.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginActivity2_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseLoginActivity2<T>> {
  private final Provider<T> presenterProvider;

  public BaseLoginActivity2_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseLoginActivity2<T>> create(
      Provider<T> presenterProvider) {
    return new BaseLoginActivity2_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity2<T> instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
