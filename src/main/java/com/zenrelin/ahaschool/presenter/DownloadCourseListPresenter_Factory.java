/*
 * Dagger factory for DownloadCourseListPresenter: it keeps the members injector supplied to its
 * constructor and, on each get, constructs a presenter with the no-argument constructor and runs
 * it through that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadCourseListPresenter_Factory implements Factory<DownloadCourseListPresenter> {
  private final MembersInjector<DownloadCourseListPresenter>
      downloadCourseListPresenterMembersInjector;

  public DownloadCourseListPresenter_Factory(
      MembersInjector<DownloadCourseListPresenter> downloadCourseListPresenterMembersInjector) {
    this.downloadCourseListPresenterMembersInjector = downloadCourseListPresenterMembersInjector;
  }

  /**
   * Returns a newly built presenter each time; nothing is cached.
   */
  @Override
  public DownloadCourseListPresenter get() {
    return MembersInjectors.injectMembers(
        downloadCourseListPresenterMembersInjector, new DownloadCourseListPresenter());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<DownloadCourseListPresenter> create(
      MembersInjector<DownloadCourseListPresenter> downloadCourseListPresenterMembersInjector) {
    return new DownloadCourseListPresenter_Factory(downloadCourseListPresenterMembersInjector);
  }
}
