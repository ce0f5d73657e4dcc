/*
 * Supplies HomeCoursePresenter instances: every get() call builds a new presenter with its
 * no-argument constructor, then runs the stored members injector over it before returning it, so
 * callers never share an instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCoursePresenter_Factory implements Factory<HomeCoursePresenter> {
  private final MembersInjector<HomeCoursePresenter> homeCoursePresenterMembersInjector;

  public HomeCoursePresenter_Factory(MembersInjector<HomeCoursePresenter> homeCoursePresenterMembersInjector) {
    this.homeCoursePresenterMembersInjector = homeCoursePresenterMembersInjector;
  }

  @Override
  public HomeCoursePresenter get() {
    return MembersInjectors.injectMembers(homeCoursePresenterMembersInjector, new HomeCoursePresenter());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same injector.
   */
  public static Factory<HomeCoursePresenter> create(MembersInjector<HomeCoursePresenter> homeCoursePresenterMembersInjector) {
    return new HomeCoursePresenter_Factory(homeCoursePresenterMembersInjector);
  }
}
