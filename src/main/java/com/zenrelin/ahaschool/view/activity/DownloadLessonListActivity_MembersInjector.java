/*
 * Supplies a DownloadLessonListActivity with its presenter: create wraps a presenter provider in
 * this injector, and injectMembers rejects a null activity, then hands the activity and the
 * provider to the base MVP activity's injectPresenter, which fills the activity's presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.DownloadLessonListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadLessonListActivity_MembersInjector implements MembersInjector<DownloadLessonListActivity> {
  private final Provider<DownloadLessonListPresenter> presenterProvider;

  public DownloadLessonListActivity_MembersInjector(
      Provider<DownloadLessonListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadLessonListActivity> create(
      Provider<DownloadLessonListPresenter> presenterProvider) {
    return new DownloadLessonListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadLessonListActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before any
    // injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
