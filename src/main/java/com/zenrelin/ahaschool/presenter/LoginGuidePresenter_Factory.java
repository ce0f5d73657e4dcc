/*
 * Dagger factory for LoginGuidePresenter. Each get() makes a new presenter, passes it through the
 * stored members injector, and returns it. The static create method only wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginGuidePresenter_Factory implements Factory<LoginGuidePresenter> {
  private final MembersInjector<LoginGuidePresenter> loginGuidePresenterMembersInjector;

  public LoginGuidePresenter_Factory(
      MembersInjector<LoginGuidePresenter> loginGuidePresenterMembersInjector) {
    this.loginGuidePresenterMembersInjector = loginGuidePresenterMembersInjector;
  }

  @Override
  public LoginGuidePresenter get() {
    // Instances are never cached here, so each call yields a distinct presenter.
    return MembersInjectors.injectMembers(
        loginGuidePresenterMembersInjector, new LoginGuidePresenter());
  }

  public static Factory<LoginGuidePresenter> create(
      MembersInjector<LoginGuidePresenter> loginGuidePresenterMembersInjector) {
    return new LoginGuidePresenter_Factory(loginGuidePresenterMembersInjector);
  }
}
