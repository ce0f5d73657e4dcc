/*
 * Dagger factory for TotalCategoryCourseListPresenter. get builds a fresh presenter with its
 * no-argument constructor and then runs the stored members injector on it, so each call yields a
 * new instance. create is the static entry point that wraps an injector in a factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TotalCategoryCourseListPresenter_Factory implements Factory<TotalCategoryCourseListPresenter> {
  private final MembersInjector<TotalCategoryCourseListPresenter>
      totalCategoryCourseListPresenterMembersInjector;

  public TotalCategoryCourseListPresenter_Factory(
      MembersInjector<TotalCategoryCourseListPresenter> totalCategoryCourseListPresenterMembersInjector) {
    this.totalCategoryCourseListPresenterMembersInjector =
        totalCategoryCourseListPresenterMembersInjector;
  }

  @Override
  public TotalCategoryCourseListPresenter get() {
    // Injection happens after construction, so field injection is only in place once get returns.
    return MembersInjectors.injectMembers(
        totalCategoryCourseListPresenterMembersInjector, new TotalCategoryCourseListPresenter());
  }

  public static Factory<TotalCategoryCourseListPresenter> create(
      MembersInjector<TotalCategoryCourseListPresenter>
          totalCategoryCourseListPresenterMembersInjector) {
    return new TotalCategoryCourseListPresenter_Factory(
        totalCategoryCourseListPresenterMembersInjector);
  }
}
