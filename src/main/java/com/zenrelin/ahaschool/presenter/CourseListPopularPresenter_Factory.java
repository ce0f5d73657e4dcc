/*
 * Dagger factory that builds a new CourseListPopularPresenter on each get call and runs the stored
 * members injector over it before returning it. The static create method is a shortcut for the
 * constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseListPopularPresenter_Factory implements Factory<CourseListPopularPresenter> {
  /**
   * Applied to every presenter instance that get builds, and kept for the factory's whole
   * lifetime.
   */
  private final MembersInjector<CourseListPopularPresenter>
      courseListPopularPresenterMembersInjector;

  public CourseListPopularPresenter_Factory(
      MembersInjector<CourseListPopularPresenter> courseListPopularPresenterMembersInjector) {
    this.courseListPopularPresenterMembersInjector = courseListPopularPresenterMembersInjector;
  }

  @Override
  public CourseListPopularPresenter get() {
    return MembersInjectors.injectMembers(
        courseListPopularPresenterMembersInjector, new CourseListPopularPresenter());
  }

  public static Factory<CourseListPopularPresenter> create(
      MembersInjector<CourseListPopularPresenter> courseListPopularPresenterMembersInjector) {
    return new CourseListPopularPresenter_Factory(courseListPopularPresenterMembersInjector);
  }
}
