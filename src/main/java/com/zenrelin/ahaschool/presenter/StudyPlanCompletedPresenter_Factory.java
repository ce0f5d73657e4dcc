/*
 * Dagger factory: get() creates a new StudyPlanCompletedPresenter each time and runs the held
 * members injector on it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyPlanCompletedPresenter_Factory
    implements Factory<StudyPlanCompletedPresenter> {
  /**
   * Members injector for the presenter; it is set once when the factory is built and reused for
   * every presenter it returns.
   */
  private final MembersInjector<StudyPlanCompletedPresenter>
      studyPlanCompletedPresenterMembersInjector;

  public StudyPlanCompletedPresenter_Factory(
      MembersInjector<StudyPlanCompletedPresenter> studyPlanCompletedPresenterMembersInjector) {
    this.studyPlanCompletedPresenterMembersInjector = studyPlanCompletedPresenterMembersInjector;
  }

  @Override
  public StudyPlanCompletedPresenter get() {
    return MembersInjectors.injectMembers(
        studyPlanCompletedPresenterMembersInjector, new StudyPlanCompletedPresenter());
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static Factory<StudyPlanCompletedPresenter> create(
      MembersInjector<StudyPlanCompletedPresenter> studyPlanCompletedPresenterMembersInjector) {
    return new StudyPlanCompletedPresenter_Factory(studyPlanCompletedPresenterMembersInjector);
  }
}
