/*
 * Dagger factory for DownloadLessonListPresenter: the members injector given to its constructor is
 * kept, and each get builds a presenter with the no-argument constructor and injects its members
 * through that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadLessonListPresenter_Factory implements Factory<DownloadLessonListPresenter> {
  private final MembersInjector<DownloadLessonListPresenter>
      downloadLessonListPresenterMembersInjector;

  public DownloadLessonListPresenter_Factory(
      MembersInjector<DownloadLessonListPresenter> downloadLessonListPresenterMembersInjector) {
    this.downloadLessonListPresenterMembersInjector = downloadLessonListPresenterMembersInjector;
  }

  /**
   * Each call produces a new presenter; none is reused.
   */
  @Override
  public DownloadLessonListPresenter get() {
    return MembersInjectors.injectMembers(
        downloadLessonListPresenterMembersInjector, new DownloadLessonListPresenter());
  }

  /**
   * Static helper returning a factory around the injector.
   */
  public static Factory<DownloadLessonListPresenter> create(
      MembersInjector<DownloadLessonListPresenter> downloadLessonListPresenterMembersInjector) {
    return new DownloadLessonListPresenter_Factory(downloadLessonListPresenterMembersInjector);
  }
}
