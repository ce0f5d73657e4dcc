/*
 * Dagger factory for TotalCoursePresenter. get builds a new presenter, runs the stored members
 * injector over it and returns it. The static create method wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TotalCoursePresenter_Factory implements Factory<TotalCoursePresenter> {
  /**
   * Injector fixed at construction and applied to each new presenter.
   */
  private final MembersInjector<TotalCoursePresenter> totalCoursePresenterMembersInjector;

  public TotalCoursePresenter_Factory(
      MembersInjector<TotalCoursePresenter> totalCoursePresenterMembersInjector) {
    this.totalCoursePresenterMembersInjector = totalCoursePresenterMembersInjector;
  }

  @Override
  public TotalCoursePresenter get() {
    return MembersInjectors.injectMembers(
        totalCoursePresenterMembersInjector, new TotalCoursePresenter());
  }

  public static Factory<TotalCoursePresenter> create(
      MembersInjector<TotalCoursePresenter> totalCoursePresenterMembersInjector) {
    return new TotalCoursePresenter_Factory(totalCoursePresenterMembersInjector);
  }
}
