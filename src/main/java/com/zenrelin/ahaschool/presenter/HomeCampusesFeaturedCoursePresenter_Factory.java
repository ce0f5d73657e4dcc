/*
 * Creates HomeCampusesFeaturedCoursePresenter objects for Dagger. The members injector given at
 * creation is kept, and each get call pairs it with a newly constructed presenter so that injected
 * members are set before the presenter is handed to a caller.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCampusesFeaturedCoursePresenter_Factory implements Factory<HomeCampusesFeaturedCoursePresenter> {
  private final MembersInjector<HomeCampusesFeaturedCoursePresenter> homeCampusesFeaturedCoursePresenterMembersInjector;

  public HomeCampusesFeaturedCoursePresenter_Factory(
      MembersInjector<HomeCampusesFeaturedCoursePresenter> homeCampusesFeaturedCoursePresenterMembersInjector) {
    this.homeCampusesFeaturedCoursePresenterMembersInjector = homeCampusesFeaturedCoursePresenterMembersInjector;
  }

  @Override
  public HomeCampusesFeaturedCoursePresenter get() {
    // No instance is reused; two get calls yield two separately injected presenters.
    return MembersInjectors.injectMembers(
        homeCampusesFeaturedCoursePresenterMembersInjector, new HomeCampusesFeaturedCoursePresenter());
  }

  public static Factory<HomeCampusesFeaturedCoursePresenter> create(
      MembersInjector<HomeCampusesFeaturedCoursePresenter> homeCampusesFeaturedCoursePresenterMembersInjector) {
    return new HomeCampusesFeaturedCoursePresenter_Factory(homeCampusesFeaturedCoursePresenterMembersInjector);
  }
}
