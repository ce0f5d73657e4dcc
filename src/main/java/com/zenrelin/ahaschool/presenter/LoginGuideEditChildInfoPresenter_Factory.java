/*
 * Dagger factory for LoginGuideEditChildInfoPresenter. Each get() creates a fresh presenter with
 * its no-argument constructor, passes it through the stored members injector, and returns the
 * injected instance. The static create method is equivalent to calling the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginGuideEditChildInfoPresenter_Factory implements Factory<LoginGuideEditChildInfoPresenter> {
  private final MembersInjector<LoginGuideEditChildInfoPresenter>
      loginGuideEditChildInfoPresenterMembersInjector;

  public LoginGuideEditChildInfoPresenter_Factory(
      MembersInjector<LoginGuideEditChildInfoPresenter>
          loginGuideEditChildInfoPresenterMembersInjector) {
    this.loginGuideEditChildInfoPresenterMembersInjector =
        loginGuideEditChildInfoPresenterMembersInjector;
  }

  @Override
  public LoginGuideEditChildInfoPresenter get() {
    // The presenter is created here rather than obtained from a provider, so two get() calls never
    // return the same object.
    return MembersInjectors.injectMembers(
        loginGuideEditChildInfoPresenterMembersInjector, new LoginGuideEditChildInfoPresenter());
  }

  public static Factory<LoginGuideEditChildInfoPresenter> create(
      MembersInjector<LoginGuideEditChildInfoPresenter>
          loginGuideEditChildInfoPresenterMembersInjector) {
    return new LoginGuideEditChildInfoPresenter_Factory(
        loginGuideEditChildInfoPresenterMembersInjector);
  }
}
