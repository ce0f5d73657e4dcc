/*
 * Dagger factory for IncreasingPlanThemeCoursePresenter. Each get() constructs a fresh presenter,
 * applies the stored MembersInjector to it and returns it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncreasingPlanThemeCoursePresenter_Factory
    implements Factory<IncreasingPlanThemeCoursePresenter> {
  private final MembersInjector<IncreasingPlanThemeCoursePresenter>
      increasingPlanThemeCoursePresenterMembersInjector;

  public IncreasingPlanThemeCoursePresenter_Factory(
      MembersInjector<IncreasingPlanThemeCoursePresenter>
          increasingPlanThemeCoursePresenterMembersInjector) {
    this.increasingPlanThemeCoursePresenterMembersInjector =
        increasingPlanThemeCoursePresenterMembersInjector;
  }

  @Override
  public IncreasingPlanThemeCoursePresenter get() {
    // injectMembers returns the same instance it was given, after injecting into it.
    return MembersInjectors.injectMembers(
        increasingPlanThemeCoursePresenterMembersInjector, new IncreasingPlanThemeCoursePresenter());
  }

  /**
   * This static helper is equivalent to calling the constructor with the same injector.
   */
  public static Factory<IncreasingPlanThemeCoursePresenter> create(
      MembersInjector<IncreasingPlanThemeCoursePresenter>
          increasingPlanThemeCoursePresenterMembersInjector) {
    return new IncreasingPlanThemeCoursePresenter_Factory(
        increasingPlanThemeCoursePresenterMembersInjector);
  }
}
