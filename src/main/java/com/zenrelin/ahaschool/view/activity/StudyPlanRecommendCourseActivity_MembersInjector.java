/*
 * Gives StudyPlanRecommendCourseActivity its presenter. create wraps a presenter provider.
 * injectMembers passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the presenter is set through the base class
 * helper and not here.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanRecommendCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanRecommendCourseActivity_MembersInjector implements MembersInjector<StudyPlanRecommendCourseActivity> {
  private final Provider<StudyPlanRecommendCoursePresenter> presenterProvider;

  public StudyPlanRecommendCourseActivity_MembersInjector(Provider<StudyPlanRecommendCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyPlanRecommendCourseActivity> create(Provider<StudyPlanRecommendCoursePresenter> presenterProvider) {
    return new StudyPlanRecommendCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyPlanRecommendCourseActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
