/*
 * Dagger provider for QdlLessonPlayPresenter. Each get() call builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it, so every request returns a
 * separate, injected instance rather than a shared one.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QdlLessonPlayPresenter_Factory implements Factory<QdlLessonPlayPresenter> {
  private final MembersInjector<QdlLessonPlayPresenter> qdlLessonPlayPresenterMembersInjector;

  public QdlLessonPlayPresenter_Factory(
      MembersInjector<QdlLessonPlayPresenter> qdlLessonPlayPresenterMembersInjector) {
    this.qdlLessonPlayPresenterMembersInjector = qdlLessonPlayPresenterMembersInjector;
  }

  @Override
  public QdlLessonPlayPresenter get() {
    // injectMembers applies the injector to the freshly built object and returns that same object.
    return MembersInjectors.injectMembers(qdlLessonPlayPresenterMembersInjector, new QdlLessonPlayPresenter());
  }

  public static Factory<QdlLessonPlayPresenter> create(
      MembersInjector<QdlLessonPlayPresenter> qdlLessonPlayPresenterMembersInjector) {
    return new QdlLessonPlayPresenter_Factory(qdlLessonPlayPresenterMembersInjector);
  }
}
