/*
 * Dagger member injector that gives a CourseListFragment its presenter from the provider, leaving
 * the field assignment to the BaseMvpFragment injector. create is a static factory equal to the
 * constructor.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanAddCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<StudyPlanAddCourseListPresenter> presenterProvider;

  public CourseListFragment_MembersInjector(Provider<StudyPlanAddCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseListFragment> create(
      Provider<StudyPlanAddCourseListPresenter> presenterProvider) {
    return new CourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    // A null target fails at once with a NullPointerException, before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
