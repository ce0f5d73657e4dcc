/*
 * Supplies MyCourseListPresenter instances to Dagger. Each get() constructs a new presenter and
 * runs the held members injector on it before returning it. The static create() wraps an injector
 * in this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCourseListPresenter_Factory implements Factory<MyCourseListPresenter> {
  private final MembersInjector<MyCourseListPresenter> myCourseListPresenterMembersInjector;

  public MyCourseListPresenter_Factory(
      MembersInjector<MyCourseListPresenter> myCourseListPresenterMembersInjector) {
    this.myCourseListPresenterMembersInjector = myCourseListPresenterMembersInjector;
  }

  @Override
  public MyCourseListPresenter get() {
    // The same presenter instance is returned after its members are injected.
    return MembersInjectors.injectMembers(
        myCourseListPresenterMembersInjector, new MyCourseListPresenter());
  }

  public static Factory<MyCourseListPresenter> create(
      MembersInjector<MyCourseListPresenter> myCourseListPresenterMembersInjector) {
    return new MyCourseListPresenter_Factory(myCourseListPresenterMembersInjector);
  }
}
