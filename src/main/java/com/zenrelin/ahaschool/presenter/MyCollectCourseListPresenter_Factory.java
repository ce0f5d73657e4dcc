/*
 * Supplies MyCollectCourseListPresenter objects for dagger. Each get() call builds a new presenter
 * with its no-argument constructor and passes it through the stored members injector before
 * returning it, so field injection is complete when the caller receives it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCollectCourseListPresenter_Factory
    implements Factory<MyCollectCourseListPresenter> {
  private final MembersInjector<MyCollectCourseListPresenter>
      myCollectCourseListPresenterMembersInjector;

  public MyCollectCourseListPresenter_Factory(
      MembersInjector<MyCollectCourseListPresenter> myCollectCourseListPresenterMembersInjector) {
    this.myCollectCourseListPresenterMembersInjector =
        myCollectCourseListPresenterMembersInjector;
  }

  @Override
  public MyCollectCourseListPresenter get() {
    return MembersInjectors.injectMembers(
        myCollectCourseListPresenterMembersInjector, new MyCollectCourseListPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<MyCollectCourseListPresenter> create(
      MembersInjector<MyCollectCourseListPresenter>
          myCollectCourseListPresenterMembersInjector) {
    return new MyCollectCourseListPresenter_Factory(
        myCollectCourseListPresenterMembersInjector);
  }
}
