/*
 * Dagger members injector for the download activity. It keeps a provider of the presenter and,
 * when asked to inject, rejects a null activity and then hands the provider to the base activity's
 * injector, which sets the presenter field.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseDownloadPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseDownloadActivity_MembersInjector implements MembersInjector<CourseDownloadActivity> {
  private final Provider<CourseDownloadPresenter> presenterProvider;

  public CourseDownloadActivity_MembersInjector(
      Provider<CourseDownloadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDownloadActivity> create(
      Provider<CourseDownloadPresenter> presenterProvider) {
    return new CourseDownloadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseDownloadActivity instance) {
    // A null instance throws NullPointerException with this message before anything is injected.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
