/*
 * Dagger factory for CourseListRecommendPresenter: get creates a fresh presenter every time,
 * applies the stored members injector to it and returns the injected instance. create is the
 * static way to build the factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseListRecommendPresenter_Factory implements Factory<CourseListRecommendPresenter> {
  /**
   * Injector that get runs on each new presenter; it is fixed when the factory is constructed.
   */
  private final MembersInjector<CourseListRecommendPresenter>
      courseListRecommendPresenterMembersInjector;

  public CourseListRecommendPresenter_Factory(
      MembersInjector<CourseListRecommendPresenter> courseListRecommendPresenterMembersInjector) {
    this.courseListRecommendPresenterMembersInjector = courseListRecommendPresenterMembersInjector;
  }

  @Override
  public CourseListRecommendPresenter get() {
    return MembersInjectors.injectMembers(
        courseListRecommendPresenterMembersInjector, new CourseListRecommendPresenter());
  }

  public static Factory<CourseListRecommendPresenter> create(
      MembersInjector<CourseListRecommendPresenter> courseListRecommendPresenterMembersInjector) {
    return new CourseListRecommendPresenter_Factory(courseListRecommendPresenterMembersInjector);
  }
}
