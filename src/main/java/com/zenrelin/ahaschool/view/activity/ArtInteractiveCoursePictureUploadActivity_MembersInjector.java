/*
 * Injects the presenter into an ArtInteractiveCoursePictureUploadActivity through Dagger's
 * MembersInjector contract. The held Provider is passed to
 * BaseMvpActivity_MembersInjector.injectPresenter, and create is a static factory that does the
 * same as the constructor. A null instance is rejected with a NullPointerException before anything
 * is assigned.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ArtInteractiveCoursePictureUploadActivity_MembersInjector implements MembersInjector<ArtInteractiveCoursePictureUploadActivity> {
  /**
   * The Provider is passed on as it is; when it is queried is decided by injectPresenter.
   */
  private final Provider<ArtInteractiveCoursePictureUploadPresenter> presenterProvider;

  public ArtInteractiveCoursePictureUploadActivity_MembersInjector(
      Provider<ArtInteractiveCoursePictureUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtInteractiveCoursePictureUploadActivity> create(
      Provider<ArtInteractiveCoursePictureUploadPresenter> presenterProvider) {
    return new ArtInteractiveCoursePictureUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtInteractiveCoursePictureUploadActivity instance) {
    // The message becomes the text of the NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
