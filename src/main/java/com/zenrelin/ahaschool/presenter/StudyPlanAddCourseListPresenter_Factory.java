/*
 * Dagger factory that returns a new StudyPlanAddCourseListPresenter on each get(), after running
 * the stored members injector on it, so inherited injected members are filled as well.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StudyPlanAddCourseListPresenter_Factory
    implements Factory<StudyPlanAddCourseListPresenter> {
  /**
   * Given once at construction and applied to every instance the factory makes.
   */
  private final MembersInjector<StudyPlanAddCourseListPresenter>
      studyPlanAddCourseListPresenterMembersInjector;

  public StudyPlanAddCourseListPresenter_Factory(
      MembersInjector<StudyPlanAddCourseListPresenter>
          studyPlanAddCourseListPresenterMembersInjector) {
    this.studyPlanAddCourseListPresenterMembersInjector =
        studyPlanAddCourseListPresenterMembersInjector;
  }

  @Override
  public StudyPlanAddCourseListPresenter get() {
    return MembersInjectors.injectMembers(
        studyPlanAddCourseListPresenterMembersInjector, new StudyPlanAddCourseListPresenter());
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static Factory<StudyPlanAddCourseListPresenter> create(
      MembersInjector<StudyPlanAddCourseListPresenter>
          studyPlanAddCourseListPresenterMembersInjector) {
    return new StudyPlanAddCourseListPresenter_Factory(
        studyPlanAddCourseListPresenterMembersInjector);
  }
}
