/*
 * Dagger factory for CourseDownloadPresenter: it keeps the members injector passed to its
 * constructor and, on each get, builds a presenter with the no-argument constructor and runs it
 * through that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseDownloadPresenter_Factory implements Factory<CourseDownloadPresenter> {
  private final MembersInjector<CourseDownloadPresenter> courseDownloadPresenterMembersInjector;

  public CourseDownloadPresenter_Factory(
      MembersInjector<CourseDownloadPresenter> courseDownloadPresenterMembersInjector) {
    this.courseDownloadPresenterMembersInjector = courseDownloadPresenterMembersInjector;
  }

  /**
   * Returns a new presenter on every call; nothing is cached here.
   */
  @Override
  public CourseDownloadPresenter get() {
    return MembersInjectors.injectMembers(
        courseDownloadPresenterMembersInjector, new CourseDownloadPresenter());
  }

  public static Factory<CourseDownloadPresenter> create(
      MembersInjector<CourseDownloadPresenter> courseDownloadPresenterMembersInjector) {
    return new CourseDownloadPresenter_Factory(courseDownloadPresenterMembersInjector);
  }
}
