/*
 * Dagger factory for CourseVideoSettingPresenter: the members injector handed to the constructor
 * is kept, and each get creates a presenter with the no-argument constructor and passes it through
 * that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseVideoSettingPresenter_Factory implements Factory<CourseVideoSettingPresenter> {
  private final MembersInjector<CourseVideoSettingPresenter>
      courseVideoSettingPresenterMembersInjector;

  public CourseVideoSettingPresenter_Factory(
      MembersInjector<CourseVideoSettingPresenter> courseVideoSettingPresenterMembersInjector) {
    this.courseVideoSettingPresenterMembersInjector = courseVideoSettingPresenterMembersInjector;
  }

  /**
   * A new presenter is built on every call; none is cached.
   */
  @Override
  public CourseVideoSettingPresenter get() {
    return MembersInjectors.injectMembers(
        courseVideoSettingPresenterMembersInjector, new CourseVideoSettingPresenter());
  }

  /**
   * Static helper that returns a factory around the injector.
   */
  public static Factory<CourseVideoSettingPresenter> create(
      MembersInjector<CourseVideoSettingPresenter> courseVideoSettingPresenterMembersInjector) {
    return new CourseVideoSettingPresenter_Factory(courseVideoSettingPresenterMembersInjector);
  }
}
