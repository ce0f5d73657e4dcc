/*
 * Supplies PblCoursePresenter instances. Each get() creates a fresh presenter, applies the stored
 * members injector to it and returns it. The static create method wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PblCoursePresenter_Factory implements Factory<PblCoursePresenter> {
  private final MembersInjector<PblCoursePresenter> pblCoursePresenterMembersInjector;

  public PblCoursePresenter_Factory(
      MembersInjector<PblCoursePresenter> pblCoursePresenterMembersInjector) {
    this.pblCoursePresenterMembersInjector = pblCoursePresenterMembersInjector;
  }

  @Override
  public PblCoursePresenter get() {
    return MembersInjectors.injectMembers(
        pblCoursePresenterMembersInjector, new PblCoursePresenter());
  }

  public static Factory<PblCoursePresenter> create(
      MembersInjector<PblCoursePresenter> pblCoursePresenterMembersInjector) {
    return new PblCoursePresenter_Factory(pblCoursePresenterMembersInjector);
  }
}
