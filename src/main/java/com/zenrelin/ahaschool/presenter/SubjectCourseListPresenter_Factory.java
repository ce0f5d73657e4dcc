/*
 * Dagger factory for SubjectCourseListPresenter: get constructs a presenter, applies the stored
 * members injector and returns the injected object. create is a static helper that calls the
 * constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubjectCourseListPresenter_Factory implements Factory<SubjectCourseListPresenter> {
  /**
   * Injector used on every presenter that get returns.
   */
  private final MembersInjector<SubjectCourseListPresenter> subjectCourseListPresenterMembersInjector;

  public SubjectCourseListPresenter_Factory(
      MembersInjector<SubjectCourseListPresenter> subjectCourseListPresenterMembersInjector) {
    this.subjectCourseListPresenterMembersInjector = subjectCourseListPresenterMembersInjector;
  }

  @Override
  public SubjectCourseListPresenter get() {
    return MembersInjectors.injectMembers(
        subjectCourseListPresenterMembersInjector, new SubjectCourseListPresenter());
  }

  public static Factory<SubjectCourseListPresenter> create(
      MembersInjector<SubjectCourseListPresenter> subjectCourseListPresenterMembersInjector) {
    return new SubjectCourseListPresenter_Factory(subjectCourseListPresenterMembersInjector);
  }
}
