/*
 * Supplies ArtInteractiveCourseDetailPresenter instances to Dagger. Each get builds a fresh
 * presenter and then runs the stored members injector on it, so field injection happens after
 * construction. The static create method wraps a members injector in a new factory of this type.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtInteractiveCourseDetailPresenter_Factory implements Factory<ArtInteractiveCourseDetailPresenter> {
  private final MembersInjector<ArtInteractiveCourseDetailPresenter> artInteractiveCourseDetailPresenterMembersInjector;

  public ArtInteractiveCourseDetailPresenter_Factory(MembersInjector<ArtInteractiveCourseDetailPresenter> artInteractiveCourseDetailPresenterMembersInjector) {
    this.artInteractiveCourseDetailPresenterMembersInjector = artInteractiveCourseDetailPresenterMembersInjector;
  }

  @Override
  public ArtInteractiveCourseDetailPresenter get() {
    return MembersInjectors.injectMembers(artInteractiveCourseDetailPresenterMembersInjector, new ArtInteractiveCourseDetailPresenter());
  }

  public static Factory<ArtInteractiveCourseDetailPresenter> create(MembersInjector<ArtInteractiveCourseDetailPresenter> artInteractiveCourseDetailPresenterMembersInjector) {
    return new ArtInteractiveCourseDetailPresenter_Factory(artInteractiveCourseDetailPresenterMembersInjector);
  }
}
