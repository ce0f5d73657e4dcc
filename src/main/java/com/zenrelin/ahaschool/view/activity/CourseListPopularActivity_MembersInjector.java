/*
 * Injects the popular-list activity's presenter from a Provider. It does this by delegating to the
 * base MVP activity injector, so the presenter field is filled before the activity uses it.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseListPopularPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListPopularActivity_MembersInjector implements MembersInjector<CourseListPopularActivity> {
  private final Provider<CourseListPopularPresenter> presenterProvider;

  public CourseListPopularActivity_MembersInjector(Provider<CourseListPopularPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CourseListPopularActivity> create(
      Provider<CourseListPopularPresenter> presenterProvider) {
    return new CourseListPopularActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListPopularActivity instance) {
    // A null instance fails fast with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
