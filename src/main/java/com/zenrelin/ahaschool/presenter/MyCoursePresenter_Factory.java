/*
 * Dagger factory for MyCoursePresenter. get builds a new presenter, passes it through the stored
 * members injector and returns it. The static create method constructs the factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCoursePresenter_Factory implements Factory<MyCoursePresenter> {
  /**
   * Injector run on each presenter built by get.
   */
  private final MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector;

  public MyCoursePresenter_Factory(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector) {
    this.myCoursePresenterMembersInjector = myCoursePresenterMembersInjector;
  }

  @Override
  public MyCoursePresenter get() {
    return MembersInjectors.injectMembers(myCoursePresenterMembersInjector, new MyCoursePresenter());
  }

  public static Factory<MyCoursePresenter> create(
      MembersInjector<MyCoursePresenter> myCoursePresenterMembersInjector) {
    return new MyCoursePresenter_Factory(myCoursePresenterMembersInjector);
  }
}
