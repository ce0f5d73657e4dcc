package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for LoginWaysVerifyPresenter: creates the presenter and runs the members injector
 * on the new instance.
 */
public final class LoginWaysVerifyPresenter_Factory implements Factory<LoginWaysVerifyPresenter> {
  private final MembersInjector<LoginWaysVerifyPresenter> loginWaysVerifyPresenterMembersInjector;

  public LoginWaysVerifyPresenter_Factory(
      MembersInjector<LoginWaysVerifyPresenter> loginWaysVerifyPresenterMembersInjector) {
    this.loginWaysVerifyPresenterMembersInjector = loginWaysVerifyPresenterMembersInjector;
  }

  @Override
  public LoginWaysVerifyPresenter get() {
    // A new presenter is made on every call, with injection after construction.
    return MembersInjectors.injectMembers(
        loginWaysVerifyPresenterMembersInjector, new LoginWaysVerifyPresenter());
  }

  public static Factory<LoginWaysVerifyPresenter> create(
      MembersInjector<LoginWaysVerifyPresenter> loginWaysVerifyPresenterMembersInjector) {
    return new LoginWaysVerifyPresenter_Factory(loginWaysVerifyPresenterMembersInjector);
  }
}
