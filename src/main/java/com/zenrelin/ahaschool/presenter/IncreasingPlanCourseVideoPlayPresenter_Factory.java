/*
 * Dagger factory for IncreasingPlanCourseVideoPlayPresenter. get() calls the no-argument
 * constructor, then has the stored MembersInjector fill any injected members and returns that same
 * object. The factory caches nothing, so each get() returns a new presenter.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IncreasingPlanCourseVideoPlayPresenter_Factory
    implements Factory<IncreasingPlanCourseVideoPlayPresenter> {
  private final MembersInjector<IncreasingPlanCourseVideoPlayPresenter>
      increasingPlanCourseVideoPlayPresenterMembersInjector;

  public IncreasingPlanCourseVideoPlayPresenter_Factory(
      MembersInjector<IncreasingPlanCourseVideoPlayPresenter>
          increasingPlanCourseVideoPlayPresenterMembersInjector) {
    this.increasingPlanCourseVideoPlayPresenterMembersInjector =
        increasingPlanCourseVideoPlayPresenterMembersInjector;
  }

  @Override
  public IncreasingPlanCourseVideoPlayPresenter get() {
    // injectMembers applies the injector to the new instance and returns it, so callers always
    // receive a presenter whose members have been injected.
    return MembersInjectors.injectMembers(
        increasingPlanCourseVideoPlayPresenterMembersInjector,
        new IncreasingPlanCourseVideoPlayPresenter());
  }

  /**
   * This static entry point wraps the given injector in a new factory and is equivalent to calling
   * the constructor.
   */
  public static Factory<IncreasingPlanCourseVideoPlayPresenter> create(
      MembersInjector<IncreasingPlanCourseVideoPlayPresenter>
          increasingPlanCourseVideoPlayPresenterMembersInjector) {
    return new IncreasingPlanCourseVideoPlayPresenter_Factory(
        increasingPlanCourseVideoPlayPresenterMembersInjector);
  }
}
