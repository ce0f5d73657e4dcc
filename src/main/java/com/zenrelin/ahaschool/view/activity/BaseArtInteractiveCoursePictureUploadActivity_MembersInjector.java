/*
 * Dagger members injector for the generic picture upload activity. It keeps a provider for the
 * presenter type T, and injectMembers hands the activity and that provider to the BaseMvpActivity
 * injector, which injects the presenter; create is a static factory doing the same construction.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ArtInteractivePictureUploadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseArtInteractiveCoursePictureUploadActivity_MembersInjector<T extends ArtInteractivePictureUploadPresenter> implements MembersInjector<BaseArtInteractiveCoursePictureUploadActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseArtInteractiveCoursePictureUploadActivity_MembersInjector(
      Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends ArtInteractivePictureUploadPresenter> MembersInjector<BaseArtInteractiveCoursePictureUploadActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseArtInteractiveCoursePictureUploadActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseArtInteractiveCoursePictureUploadActivity<T> instance) {
    // A null activity fails at once with a NullPointerException carrying this message, before any
    // injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
