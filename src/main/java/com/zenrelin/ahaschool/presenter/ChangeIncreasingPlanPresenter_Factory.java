/*
 * A Dagger factory for ChangeIncreasingPlanPresenter. Each get() builds a new presenter, runs the
 * supplied members injector on it and returns it, and the static create wraps an injector in a new
 * factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangeIncreasingPlanPresenter_Factory
    implements Factory<ChangeIncreasingPlanPresenter> {
  private final MembersInjector<ChangeIncreasingPlanPresenter>
      changeIncreasingPlanPresenterMembersInjector;

  public ChangeIncreasingPlanPresenter_Factory(
      MembersInjector<ChangeIncreasingPlanPresenter> changeIncreasingPlanPresenterMembersInjector) {
    this.changeIncreasingPlanPresenterMembersInjector =
        changeIncreasingPlanPresenterMembersInjector;
  }

  @Override
  public ChangeIncreasingPlanPresenter get() {
    // A new presenter is created on every call, so the factory itself keeps no single shared
    // instance; injectMembers returns the same object it was given.
    return MembersInjectors.injectMembers(
        changeIncreasingPlanPresenterMembersInjector, new ChangeIncreasingPlanPresenter());
  }

  public static Factory<ChangeIncreasingPlanPresenter> create(
      MembersInjector<ChangeIncreasingPlanPresenter>
          changeIncreasingPlanPresenterMembersInjector) {
    return new ChangeIncreasingPlanPresenter_Factory(changeIncreasingPlanPresenterMembersInjector);
  }
}
