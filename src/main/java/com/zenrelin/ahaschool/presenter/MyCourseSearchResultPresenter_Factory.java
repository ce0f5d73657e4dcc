/*
 * Dagger factory for MyCourseSearchResultPresenter. Every get call creates a new presenter, lets
 * the stored members injector fill it and returns it. The static create method is the factory's
 * entry point, wrapping the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCourseSearchResultPresenter_Factory
    implements Factory<MyCourseSearchResultPresenter> {
  /**
   * The members injector applied in get, supplied once through the constructor and kept unchanged.
   */
  private final MembersInjector<MyCourseSearchResultPresenter>
      myCourseSearchResultPresenterMembersInjector;

  public MyCourseSearchResultPresenter_Factory(
      MembersInjector<MyCourseSearchResultPresenter> myCourseSearchResultPresenterMembersInjector) {
    this.myCourseSearchResultPresenterMembersInjector = myCourseSearchResultPresenterMembersInjector;
  }

  @Override
  public MyCourseSearchResultPresenter get() {
    return MembersInjectors.injectMembers(
        myCourseSearchResultPresenterMembersInjector, new MyCourseSearchResultPresenter());
  }

  public static Factory<MyCourseSearchResultPresenter> create(
      MembersInjector<MyCourseSearchResultPresenter> myCourseSearchResultPresenterMembersInjector) {
    return new MyCourseSearchResultPresenter_Factory(myCourseSearchResultPresenterMembersInjector);
  }
}
