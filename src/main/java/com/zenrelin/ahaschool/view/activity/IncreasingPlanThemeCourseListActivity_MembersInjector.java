/*
 * Injects the presenter into the theme course list activity. It rejects a null activity, then
 * passes the activity and the held presenter provider to the shared base-activity injector. It
 * uses the same pattern as the other activity injectors.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCoursePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IncreasingPlanThemeCourseListActivity_MembersInjector implements MembersInjector<IncreasingPlanThemeCourseListActivity> {
  /**
   * This provider is supplied once at construction and read on every injection.
   */
  private final Provider<IncreasingPlanThemeCoursePresenter> presenterProvider;

  public IncreasingPlanThemeCourseListActivity_MembersInjector(
      Provider<IncreasingPlanThemeCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncreasingPlanThemeCourseListActivity> create(
      Provider<IncreasingPlanThemeCoursePresenter> presenterProvider) {
    return new IncreasingPlanThemeCourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncreasingPlanThemeCourseListActivity instance) {
    // A null activity throws a NullPointerException with this message before any injection is
    // attempted.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
