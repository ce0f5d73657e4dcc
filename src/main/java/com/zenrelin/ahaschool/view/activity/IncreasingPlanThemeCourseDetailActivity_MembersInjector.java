/*
 * Injects the presenter into the course detail activity. The generated injector keeps the
 * presenter provider it was built with. On each injection it rejects a null activity, then hands
 * both the activity and the provider to the shared base-activity injector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.IncreasingPlanThemeCourseDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class IncreasingPlanThemeCourseDetailActivity_MembersInjector implements MembersInjector<IncreasingPlanThemeCourseDetailActivity> {
  /**
   * The provider is held and only read during injection, so each injectMembers call goes back to
   * it for the presenter.
   */
  private final Provider<IncreasingPlanThemeCourseDetailPresenter> presenterProvider;

  public IncreasingPlanThemeCourseDetailActivity_MembersInjector(
      Provider<IncreasingPlanThemeCourseDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncreasingPlanThemeCourseDetailActivity> create(
      Provider<IncreasingPlanThemeCourseDetailPresenter> presenterProvider) {
    return new IncreasingPlanThemeCourseDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncreasingPlanThemeCourseDetailActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before the
    // provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The base-activity injector does the presenter injection, so this class adds no injection
    // logic of its own.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
