/*
 * Supplies LoginBindPresenter instances to Dagger. Each get() builds a fresh presenter and runs
 * the held members injector on it before handing it out. The static create() wraps an injector in
 * this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginBindPresenter_Factory implements Factory<LoginBindPresenter> {
  private final MembersInjector<LoginBindPresenter> loginBindPresenterMembersInjector;

  public LoginBindPresenter_Factory(
      MembersInjector<LoginBindPresenter> loginBindPresenterMembersInjector) {
    this.loginBindPresenterMembersInjector = loginBindPresenterMembersInjector;
  }

  @Override
  public LoginBindPresenter get() {
    // The injector fills the new presenter's injectable members, and the same instance is
    // returned.
    return MembersInjectors.injectMembers(
        loginBindPresenterMembersInjector, new LoginBindPresenter());
  }

  public static Factory<LoginBindPresenter> create(
      MembersInjector<LoginBindPresenter> loginBindPresenterMembersInjector) {
    return new LoginBindPresenter_Factory(loginBindPresenterMembersInjector);
  }
}
