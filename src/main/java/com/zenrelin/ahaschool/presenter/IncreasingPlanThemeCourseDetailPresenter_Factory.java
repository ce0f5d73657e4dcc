/*
 * Dagger factory for IncreasingPlanThemeCourseDetailPresenter. get() builds a new presenter with
 * its no-argument constructor, runs the stored MembersInjector over it and returns the injected
 * instance. No instance is reused across get() calls, so scoping depends on whatever wraps this
 * factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncreasingPlanThemeCourseDetailPresenter_Factory
    implements Factory<IncreasingPlanThemeCourseDetailPresenter> {
  private final MembersInjector<IncreasingPlanThemeCourseDetailPresenter>
      increasingPlanThemeCourseDetailPresenterMembersInjector;

  public IncreasingPlanThemeCourseDetailPresenter_Factory(
      MembersInjector<IncreasingPlanThemeCourseDetailPresenter>
          increasingPlanThemeCourseDetailPresenterMembersInjector) {
    this.increasingPlanThemeCourseDetailPresenterMembersInjector =
        increasingPlanThemeCourseDetailPresenterMembersInjector;
  }

  @Override
  public IncreasingPlanThemeCourseDetailPresenter get() {
    // The injector runs after construction, so injected members are not yet set while the
    // constructor body executes.
    return MembersInjectors.injectMembers(
        increasingPlanThemeCourseDetailPresenterMembersInjector,
        new IncreasingPlanThemeCourseDetailPresenter());
  }

  /**
   * This static helper creates a factory around the given injector.
   */
  public static Factory<IncreasingPlanThemeCourseDetailPresenter> create(
      MembersInjector<IncreasingPlanThemeCourseDetailPresenter>
          increasingPlanThemeCourseDetailPresenterMembersInjector) {
    return new IncreasingPlanThemeCourseDetailPresenter_Factory(
        increasingPlanThemeCourseDetailPresenterMembersInjector);
  }
}
