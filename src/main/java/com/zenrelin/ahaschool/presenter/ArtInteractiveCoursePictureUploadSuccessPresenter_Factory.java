/*
 * Dagger factory for ArtInteractiveCoursePictureUploadSuccessPresenter. get makes a fresh
 * presenter with the no-argument constructor, lets MembersInjectors.injectMembers apply the
 * injector supplied at construction, and returns that instance. create offers the same
 * construction as a static method.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtInteractiveCoursePictureUploadSuccessPresenter_Factory
    implements Factory<ArtInteractiveCoursePictureUploadSuccessPresenter> {
  private final MembersInjector<ArtInteractiveCoursePictureUploadSuccessPresenter>
      artInteractiveCoursePictureUploadSuccessPresenterMembersInjector;

  public ArtInteractiveCoursePictureUploadSuccessPresenter_Factory(
      MembersInjector<ArtInteractiveCoursePictureUploadSuccessPresenter>
          artInteractiveCoursePictureUploadSuccessPresenterMembersInjector) {
    this.artInteractiveCoursePictureUploadSuccessPresenterMembersInjector =
        artInteractiveCoursePictureUploadSuccessPresenterMembersInjector;
  }

  @Override
  public ArtInteractiveCoursePictureUploadSuccessPresenter get() {
    // Construction and injection happen together on each call, so every returned presenter is
    // already injected and none is reused.
    return MembersInjectors.injectMembers(
        artInteractiveCoursePictureUploadSuccessPresenterMembersInjector,
        new ArtInteractiveCoursePictureUploadSuccessPresenter());
  }

  /**
   * Equivalent to calling the constructor directly; it only returns the result typed as a Factory.
   */
  public static Factory<ArtInteractiveCoursePictureUploadSuccessPresenter> create(
      MembersInjector<ArtInteractiveCoursePictureUploadSuccessPresenter>
          artInteractiveCoursePictureUploadSuccessPresenterMembersInjector) {
    return new ArtInteractiveCoursePictureUploadSuccessPresenter_Factory(
        artInteractiveCoursePictureUploadSuccessPresenterMembersInjector);
  }
}
