/*
 * Injects the presenter into an ArtInteractiveCoursePictureUploadSuccessActivity through Dagger's
 * MembersInjector contract. The held Provider is handed to
 * BaseMvpActivity_MembersInjector.injectPresenter, which assigns the presenter. create is a static
 * factory equivalent to the constructor. injectMembers checks the instance for null before it
 * delegates.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadSuccessPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ArtInteractiveCoursePictureUploadSuccessActivity_MembersInjector implements MembersInjector<ArtInteractiveCoursePictureUploadSuccessActivity> {
  private final Provider<ArtInteractiveCoursePictureUploadSuccessPresenter> presenterProvider;

  public ArtInteractiveCoursePictureUploadSuccessActivity_MembersInjector(
      Provider<ArtInteractiveCoursePictureUploadSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtInteractiveCoursePictureUploadSuccessActivity> create(
      Provider<ArtInteractiveCoursePictureUploadSuccessPresenter> presenterProvider) {
    return new ArtInteractiveCoursePictureUploadSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtInteractiveCoursePictureUploadSuccessActivity instance) {
    // A null instance raises a NullPointerException with this message, and no injection is
    // attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
