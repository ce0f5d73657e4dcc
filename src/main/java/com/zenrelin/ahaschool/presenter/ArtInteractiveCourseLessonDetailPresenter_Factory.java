/*
 * Dagger factory for ArtInteractiveCourseLessonDetailPresenter. get creates the presenter through
 * its no-argument constructor, then applies the injector held since construction by way of
 * MembersInjectors.injectMembers and returns the result. The static create wraps the same
 * constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtInteractiveCourseLessonDetailPresenter_Factory
    implements Factory<ArtInteractiveCourseLessonDetailPresenter> {
  private final MembersInjector<ArtInteractiveCourseLessonDetailPresenter>
      artInteractiveCourseLessonDetailPresenterMembersInjector;

  public ArtInteractiveCourseLessonDetailPresenter_Factory(
      MembersInjector<ArtInteractiveCourseLessonDetailPresenter>
          artInteractiveCourseLessonDetailPresenterMembersInjector) {
    this.artInteractiveCourseLessonDetailPresenterMembersInjector =
        artInteractiveCourseLessonDetailPresenterMembersInjector;
  }

  @Override
  public ArtInteractiveCourseLessonDetailPresenter get() {
    // Every call returns a distinct instance; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        artInteractiveCourseLessonDetailPresenterMembersInjector,
        new ArtInteractiveCourseLessonDetailPresenter());
  }

  public static Factory<ArtInteractiveCourseLessonDetailPresenter> create(
      MembersInjector<ArtInteractiveCourseLessonDetailPresenter>
          artInteractiveCourseLessonDetailPresenterMembersInjector) {
    return new ArtInteractiveCourseLessonDetailPresenter_Factory(
        artInteractiveCourseLessonDetailPresenterMembersInjector);
  }
}
