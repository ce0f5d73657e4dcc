/*
 * A Dagger factory for CourseVideoPlayPresenter. get() creates a new presenter with its empty
 * constructor, runs the stored members injector on it, and returns it. create builds a factory
 * around a given injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseVideoPlayPresenter_Factory implements Factory<CourseVideoPlayPresenter> {
  private final MembersInjector<CourseVideoPlayPresenter> courseVideoPlayPresenterMembersInjector;

  public CourseVideoPlayPresenter_Factory(
      MembersInjector<CourseVideoPlayPresenter> courseVideoPlayPresenterMembersInjector) {
    this.courseVideoPlayPresenterMembersInjector = courseVideoPlayPresenterMembersInjector;
  }

  @Override
  public CourseVideoPlayPresenter get() {
    // Each call returns a separate presenter, so screens never share instance state.
    return MembersInjectors.injectMembers(
        courseVideoPlayPresenterMembersInjector, new CourseVideoPlayPresenter());
  }

  public static Factory<CourseVideoPlayPresenter> create(
      MembersInjector<CourseVideoPlayPresenter> courseVideoPlayPresenterMembersInjector) {
    return new CourseVideoPlayPresenter_Factory(courseVideoPlayPresenterMembersInjector);
  }
}
