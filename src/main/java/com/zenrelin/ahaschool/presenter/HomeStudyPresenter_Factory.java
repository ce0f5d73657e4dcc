/*
 * Supplies HomeStudyPresenter objects for dagger: each get() creates a new presenter with its
 * no-argument constructor and runs the stored members injector on it before returning, so callers
 * never share an instance through this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeStudyPresenter_Factory implements Factory<HomeStudyPresenter> {
  private final MembersInjector<HomeStudyPresenter> homeStudyPresenterMembersInjector;

  public HomeStudyPresenter_Factory(
      MembersInjector<HomeStudyPresenter> homeStudyPresenterMembersInjector) {
    this.homeStudyPresenterMembersInjector = homeStudyPresenterMembersInjector;
  }

  @Override
  public HomeStudyPresenter get() {
    return MembersInjectors.injectMembers(
        homeStudyPresenterMembersInjector, new HomeStudyPresenter());
  }

  /**
   * Wraps the given injector in a new factory instance.
   */
  public static Factory<HomeStudyPresenter> create(
      MembersInjector<HomeStudyPresenter> homeStudyPresenterMembersInjector) {
    return new HomeStudyPresenter_Factory(homeStudyPresenterMembersInjector);
  }
}
