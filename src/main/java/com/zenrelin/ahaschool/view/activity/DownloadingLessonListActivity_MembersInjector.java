/*
 * Supplies a DownloadingLessonListActivity with its presenter: create wraps a presenter provider
 * in this injector, and injectMembers rejects a null activity, then passes the activity and
 * provider to the base MVP activity's injectPresenter, which sets the presenter that initData and
 * the event handlers use.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.DownloadingLessonListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadingLessonListActivity_MembersInjector implements MembersInjector<DownloadingLessonListActivity> {
  private final Provider<DownloadingLessonListPresenter> presenterProvider;

  public DownloadingLessonListActivity_MembersInjector(
      Provider<DownloadingLessonListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadingLessonListActivity> create(
      Provider<DownloadingLessonListPresenter> presenterProvider) {
    return new DownloadingLessonListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadingLessonListActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before any
    // injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
