/*
 * Dagger factory for LoginGuideEditInterestLabelPresenter. Each get() builds a new presenter, runs
 * the stored members injector on it, and returns it. The static create method just calls the
 * constructor with the injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginGuideEditInterestLabelPresenter_Factory
    implements Factory<LoginGuideEditInterestLabelPresenter> {
  private final MembersInjector<LoginGuideEditInterestLabelPresenter>
      loginGuideEditInterestLabelPresenterMembersInjector;

  public LoginGuideEditInterestLabelPresenter_Factory(
      MembersInjector<LoginGuideEditInterestLabelPresenter>
          loginGuideEditInterestLabelPresenterMembersInjector) {
    this.loginGuideEditInterestLabelPresenterMembersInjector =
        loginGuideEditInterestLabelPresenterMembersInjector;
  }

  @Override
  public LoginGuideEditInterestLabelPresenter get() {
    // A new presenter is created on every call, so any reuse of one instance depends on the
    // component's scoping.
    return MembersInjectors.injectMembers(
        loginGuideEditInterestLabelPresenterMembersInjector,
        new LoginGuideEditInterestLabelPresenter());
  }

  public static Factory<LoginGuideEditInterestLabelPresenter> create(
      MembersInjector<LoginGuideEditInterestLabelPresenter>
          loginGuideEditInterestLabelPresenterMembersInjector) {
    return new LoginGuideEditInterestLabelPresenter_Factory(
        loginGuideEditInterestLabelPresenterMembersInjector);
  }
}
