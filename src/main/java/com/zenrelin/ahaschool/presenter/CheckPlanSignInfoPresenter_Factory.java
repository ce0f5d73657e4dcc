package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A Dagger factory for CheckPlanSignInfoPresenter. On each get() call it creates a new presenter,
 * runs the stored members injector on that instance and returns it, and create simply wraps an
 * injector in a factory.
 */
public final class CheckPlanSignInfoPresenter_Factory
    implements Factory<CheckPlanSignInfoPresenter> {
  private final MembersInjector<CheckPlanSignInfoPresenter> checkPlanSignInfoPresenterMembersInjector;

  public CheckPlanSignInfoPresenter_Factory(
      MembersInjector<CheckPlanSignInfoPresenter> checkPlanSignInfoPresenterMembersInjector) {
    this.checkPlanSignInfoPresenterMembersInjector = checkPlanSignInfoPresenterMembersInjector;
  }

  @Override
  public CheckPlanSignInfoPresenter get() {
    // Because a new instance is built on every call, two get() calls never share presenter state.
    return MembersInjectors.injectMembers(
        checkPlanSignInfoPresenterMembersInjector, new CheckPlanSignInfoPresenter());
  }

  public static Factory<CheckPlanSignInfoPresenter> create(
      MembersInjector<CheckPlanSignInfoPresenter> checkPlanSignInfoPresenterMembersInjector) {
    return new CheckPlanSignInfoPresenter_Factory(checkPlanSignInfoPresenterMembersInjector);
  }
}
