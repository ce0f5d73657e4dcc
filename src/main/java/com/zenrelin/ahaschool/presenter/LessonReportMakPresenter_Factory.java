/*
 * Supplies LessonReportMakPresenter instances to Dagger. Each get() call builds a new presenter
 * with its no-argument constructor, then runs the stored members injector on it before returning
 * it. create() is the static entry point that wraps a given injector in this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LessonReportMakPresenter_Factory implements Factory<LessonReportMakPresenter> {
  private final MembersInjector<LessonReportMakPresenter> lessonReportMakPresenterMembersInjector;

  public LessonReportMakPresenter_Factory(
      MembersInjector<LessonReportMakPresenter> lessonReportMakPresenterMembersInjector) {
    this.lessonReportMakPresenterMembersInjector = lessonReportMakPresenterMembersInjector;
  }

  @Override
  public LessonReportMakPresenter get() {
    // injectMembers returns the same instance it was given, after field injection, so every caller
    // gets a new and fully injected presenter.
    return MembersInjectors.injectMembers(
        lessonReportMakPresenterMembersInjector, new LessonReportMakPresenter());
  }

  public static Factory<LessonReportMakPresenter> create(
      MembersInjector<LessonReportMakPresenter> lessonReportMakPresenterMembersInjector) {
    return new LessonReportMakPresenter_Factory(lessonReportMakPresenterMembersInjector);
  }
}
