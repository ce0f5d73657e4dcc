/*
 * Dagger provider for RecentStudyCourseListPresenter. get() creates a new presenter on every call
 * and passes it through the members injector held since construction before returning it. create()
 * is a static shortcut that wraps an injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecentStudyCourseListPresenter_Factory implements Factory<RecentStudyCourseListPresenter> {
  private final MembersInjector<RecentStudyCourseListPresenter> recentStudyCourseListPresenterMembersInjector;

  public RecentStudyCourseListPresenter_Factory(
      MembersInjector<RecentStudyCourseListPresenter> recentStudyCourseListPresenterMembersInjector) {
    this.recentStudyCourseListPresenterMembersInjector = recentStudyCourseListPresenterMembersInjector;
  }

  @Override
  public RecentStudyCourseListPresenter get() {
    return MembersInjectors.injectMembers(recentStudyCourseListPresenterMembersInjector, new RecentStudyCourseListPresenter());
  }

  public static Factory<RecentStudyCourseListPresenter> create(
      MembersInjector<RecentStudyCourseListPresenter> recentStudyCourseListPresenterMembersInjector) {
    return new RecentStudyCourseListPresenter_Factory(recentStudyCourseListPresenterMembersInjector);
  }
}
