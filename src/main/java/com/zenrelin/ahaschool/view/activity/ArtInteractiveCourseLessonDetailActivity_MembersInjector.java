/*
 * Dagger members injector that supplies the activity's presenter. create wraps the Provider.
 * injectMembers rejects a null activity and then passes it, with the provider, to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the base class injector sets the presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCourseLessonDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ArtInteractiveCourseLessonDetailActivity_MembersInjector implements MembersInjector<ArtInteractiveCourseLessonDetailActivity> {

  private final Provider<ArtInteractiveCourseLessonDetailPresenter> presenterProvider;

  public ArtInteractiveCourseLessonDetailActivity_MembersInjector(Provider<ArtInteractiveCourseLessonDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArtInteractiveCourseLessonDetailActivity> create(Provider<ArtInteractiveCourseLessonDetailPresenter> presenterProvider) {
    return new ArtInteractiveCourseLessonDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArtInteractiveCourseLessonDetailActivity instance) {
    // A null activity throws NullPointerException with this message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
