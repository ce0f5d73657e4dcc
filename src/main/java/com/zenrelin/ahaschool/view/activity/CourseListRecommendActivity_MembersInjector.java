/*
 * Injects the recommend-list activity's presenter from a Provider. It hands the instance and
 * provider to the base MVP activity injector, which sets the presenter field.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseListRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListRecommendActivity_MembersInjector implements MembersInjector<CourseListRecommendActivity> {
  private final Provider<CourseListRecommendPresenter> presenterProvider;

  public CourseListRecommendActivity_MembersInjector(
      Provider<CourseListRecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CourseListRecommendActivity> create(
      Provider<CourseListRecommendPresenter> presenterProvider) {
    return new CourseListRecommendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListRecommendActivity instance) {
    // A null instance fails fast with a NullPointerException and no injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
