/*
 * Supplies PblCourseListPresenter instances. Each get() constructs a new presenter and passes it
 * through the stored members injector before returning it, so no instance is shared between calls.
 * create is a static shortcut around the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PblCourseListPresenter_Factory implements Factory<PblCourseListPresenter> {
  private final MembersInjector<PblCourseListPresenter> pblCourseListPresenterMembersInjector;

  public PblCourseListPresenter_Factory(
      MembersInjector<PblCourseListPresenter> pblCourseListPresenterMembersInjector) {
    this.pblCourseListPresenterMembersInjector = pblCourseListPresenterMembersInjector;
  }

  @Override
  public PblCourseListPresenter get() {
    return MembersInjectors.injectMembers(
        pblCourseListPresenterMembersInjector, new PblCourseListPresenter());
  }

  public static Factory<PblCourseListPresenter> create(
      MembersInjector<PblCourseListPresenter> pblCourseListPresenterMembersInjector) {
    return new PblCourseListPresenter_Factory(pblCourseListPresenterMembersInjector);
  }
}
