/*
 * Supplies QdlLessonListPresenter instances. Each get() creates a new presenter, runs the stored
 * members injector over it and returns it, so every call yields a distinct instance. create is a
 * static helper that builds the factory from an injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QdlLessonListPresenter_Factory implements Factory<QdlLessonListPresenter> {
  private final MembersInjector<QdlLessonListPresenter> qdlLessonListPresenterMembersInjector;

  public QdlLessonListPresenter_Factory(
      MembersInjector<QdlLessonListPresenter> qdlLessonListPresenterMembersInjector) {
    this.qdlLessonListPresenterMembersInjector = qdlLessonListPresenterMembersInjector;
  }

  @Override
  public QdlLessonListPresenter get() {
    return MembersInjectors.injectMembers(
        qdlLessonListPresenterMembersInjector, new QdlLessonListPresenter());
  }

  public static Factory<QdlLessonListPresenter> create(
      MembersInjector<QdlLessonListPresenter> qdlLessonListPresenterMembersInjector) {
    return new QdlLessonListPresenter_Factory(qdlLessonListPresenterMembersInjector);
  }
}
