/*
 * Dagger factory for ArtInteractiveCoursePictureUploadPresenter. get constructs a new presenter,
 * passes it with the stored members injector to MembersInjectors.injectMembers, and returns what
 * that call yields. create is a static wrapper around the constructor taking the injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtInteractiveCoursePictureUploadPresenter_Factory
    implements Factory<ArtInteractiveCoursePictureUploadPresenter> {
  private final MembersInjector<ArtInteractiveCoursePictureUploadPresenter>
      artInteractiveCoursePictureUploadPresenterMembersInjector;

  public ArtInteractiveCoursePictureUploadPresenter_Factory(
      MembersInjector<ArtInteractiveCoursePictureUploadPresenter>
          artInteractiveCoursePictureUploadPresenterMembersInjector) {
    this.artInteractiveCoursePictureUploadPresenterMembersInjector =
        artInteractiveCoursePictureUploadPresenterMembersInjector;
  }

  @Override
  public ArtInteractiveCoursePictureUploadPresenter get() {
    // A new presenter is built on every call, so no two callers share an instance through this
    // factory.
    return MembersInjectors.injectMembers(
        artInteractiveCoursePictureUploadPresenterMembersInjector,
        new ArtInteractiveCoursePictureUploadPresenter());
  }

  public static Factory<ArtInteractiveCoursePictureUploadPresenter> create(
      MembersInjector<ArtInteractiveCoursePictureUploadPresenter>
          artInteractiveCoursePictureUploadPresenterMembersInjector) {
    return new ArtInteractiveCoursePictureUploadPresenter_Factory(
        artInteractiveCoursePictureUploadPresenterMembersInjector);
  }
}
