/*
 * Dagger members injector for StudyPlanCompletedActivity. It holds the presenter provider and, on
 * injection, hands the activity and provider to BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.StudyPlanCompletedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudyPlanCompletedActivity_MembersInjector implements MembersInjector<StudyPlanCompletedActivity> {
  private final Provider<StudyPlanCompletedPresenter> presenterProvider;

  public StudyPlanCompletedActivity_MembersInjector(Provider<StudyPlanCompletedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudyPlanCompletedActivity> create(Provider<StudyPlanCompletedPresenter> presenterProvider) {
    return new StudyPlanCompletedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudyPlanCompletedActivity instance) {
    // A null instance is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
