/*
 * Dagger factory for CourseSearchResultPresenter. Each get call constructs a new presenter, hands
 * it to the stored members injector and returns the result. The static create method wraps the
 * constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseSearchResultPresenter_Factory implements Factory<CourseSearchResultPresenter> {
  /**
   * The members injector applied to each presenter made by get; set once in the constructor.
   */
  private final MembersInjector<CourseSearchResultPresenter>
      courseSearchResultPresenterMembersInjector;

  public CourseSearchResultPresenter_Factory(
      MembersInjector<CourseSearchResultPresenter> courseSearchResultPresenterMembersInjector) {
    this.courseSearchResultPresenterMembersInjector = courseSearchResultPresenterMembersInjector;
  }

  @Override
  public CourseSearchResultPresenter get() {
    return MembersInjectors.injectMembers(
        courseSearchResultPresenterMembersInjector, new CourseSearchResultPresenter());
  }

  public static Factory<CourseSearchResultPresenter> create(
      MembersInjector<CourseSearchResultPresenter> courseSearchResultPresenterMembersInjector) {
    return new CourseSearchResultPresenter_Factory(courseSearchResultPresenterMembersInjector);
  }
}
