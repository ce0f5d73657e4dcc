/*
 * Dagger factory for CourseSecondCategoryListPresenter: it stores the members injector given at
 * construction and, on each get, creates a presenter through the no-argument constructor and
 * injects its members before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseSecondCategoryListPresenter_Factory
    implements Factory<CourseSecondCategoryListPresenter> {
  private final MembersInjector<CourseSecondCategoryListPresenter>
      courseSecondCategoryListPresenterMembersInjector;

  public CourseSecondCategoryListPresenter_Factory(
      MembersInjector<CourseSecondCategoryListPresenter>
          courseSecondCategoryListPresenterMembersInjector) {
    this.courseSecondCategoryListPresenterMembersInjector =
        courseSecondCategoryListPresenterMembersInjector;
  }

  /**
   * Every call yields a fresh presenter; no instance is kept.
   */
  @Override
  public CourseSecondCategoryListPresenter get() {
    return MembersInjectors.injectMembers(
        courseSecondCategoryListPresenterMembersInjector, new CourseSecondCategoryListPresenter());
  }

  /**
   * Static shorthand that wraps the injector in a new factory.
   */
  public static Factory<CourseSecondCategoryListPresenter> create(
      MembersInjector<CourseSecondCategoryListPresenter>
          courseSecondCategoryListPresenterMembersInjector) {
    return new CourseSecondCategoryListPresenter_Factory(
        courseSecondCategoryListPresenterMembersInjector);
  }
}
