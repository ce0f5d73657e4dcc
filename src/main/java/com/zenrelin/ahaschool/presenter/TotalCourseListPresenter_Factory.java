/*
 * Dagger factory for TotalCourseListPresenter. Each get() builds a fresh presenter through the
 * no-argument constructor, then runs the supplied members injector on it before returning it.
 * create() is the static entry point that wraps a given injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TotalCourseListPresenter_Factory implements Factory<TotalCourseListPresenter> {
  private final MembersInjector<TotalCourseListPresenter> totalCourseListPresenterMembersInjector;

  public TotalCourseListPresenter_Factory(
      MembersInjector<TotalCourseListPresenter> totalCourseListPresenterMembersInjector) {
    this.totalCourseListPresenterMembersInjector = totalCourseListPresenterMembersInjector;
  }

  @Override
  public TotalCourseListPresenter get() {
    // Injection runs after construction, so injected members are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        totalCourseListPresenterMembersInjector, new TotalCourseListPresenter());
  }

  public static Factory<TotalCourseListPresenter> create(
      MembersInjector<TotalCourseListPresenter> totalCourseListPresenterMembersInjector) {
    return new TotalCourseListPresenter_Factory(totalCourseListPresenterMembersInjector);
  }
}
