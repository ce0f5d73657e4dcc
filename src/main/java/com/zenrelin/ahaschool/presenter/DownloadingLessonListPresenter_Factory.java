/*
 * Dagger factory that supplies DownloadingLessonListPresenter: each get call builds a new instance
 * with its empty constructor and then runs the stored members injector over it, so injected fields
 * on the presenter or its superclasses are set before it is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadingLessonListPresenter_Factory implements Factory<DownloadingLessonListPresenter> {
  private final MembersInjector<DownloadingLessonListPresenter> downloadingLessonListPresenterMembersInjector;

  public DownloadingLessonListPresenter_Factory(
      MembersInjector<DownloadingLessonListPresenter> downloadingLessonListPresenterMembersInjector) {
    this.downloadingLessonListPresenterMembersInjector = downloadingLessonListPresenterMembersInjector;
  }

  @Override
  public DownloadingLessonListPresenter get() {
    return MembersInjectors.injectMembers(downloadingLessonListPresenterMembersInjector, new DownloadingLessonListPresenter());
  }

  /**
   * Static entry point that wires the factory to the injector it reuses for every instance.
   */
  public static Factory<DownloadingLessonListPresenter> create(
      MembersInjector<DownloadingLessonListPresenter> downloadingLessonListPresenterMembersInjector) {
    return new DownloadingLessonListPresenter_Factory(downloadingLessonListPresenterMembersInjector);
  }
}
