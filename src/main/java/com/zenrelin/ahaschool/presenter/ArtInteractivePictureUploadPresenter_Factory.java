/*
 * Builds ArtInteractivePictureUploadPresenter instances for Dagger. Each get() creates a new
 * presenter with the no-argument constructor, runs the stored members injector on it, and returns
 * it. The static create() wraps a given injector in a new factory, with the view type inferred.
 */
package com.zenrelin.ahaschool.presenter;

import com.zenrelin.ahaschool.presenter.contract.view.ArtInteractiveCourseUploadPictureBaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArtInteractivePictureUploadPresenter_Factory<T extends ArtInteractiveCourseUploadPictureBaseView> implements Factory<ArtInteractivePictureUploadPresenter<T>> {
  /**
   * Holds the injector that get() applies to every presenter it creates.
   */
  private final MembersInjector<ArtInteractivePictureUploadPresenter<T>> artInteractivePictureUploadPresenterMembersInjector;

  public ArtInteractivePictureUploadPresenter_Factory(MembersInjector<ArtInteractivePictureUploadPresenter<T>> artInteractivePictureUploadPresenterMembersInjector) {
    this.artInteractivePictureUploadPresenterMembersInjector = artInteractivePictureUploadPresenterMembersInjector;
  }

  @Override
  public ArtInteractivePictureUploadPresenter<T> get() {
    // The presenter is constructed first and its members are injected afterwards, so field
    // injection is finished before a caller receives the instance.
    return MembersInjectors.injectMembers(
        artInteractivePictureUploadPresenterMembersInjector, new ArtInteractivePictureUploadPresenter<T>());
  }

  public static <T extends ArtInteractiveCourseUploadPictureBaseView> Factory<ArtInteractivePictureUploadPresenter<T>> create(
      MembersInjector<ArtInteractivePictureUploadPresenter<T>> artInteractivePictureUploadPresenterMembersInjector) {
    return new ArtInteractivePictureUploadPresenter_Factory<T>(artInteractivePictureUploadPresenterMembersInjector);
  }
}
