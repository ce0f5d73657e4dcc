/*
 * Supplies CourseListActivity with its presenter from a Provider. The constructor and create only
 * store the provider, and injectMembers hands it to the base activity's injector on each call.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  private final Provider<CourseListPresenter> presenterProvider;

  public CourseListActivity_MembersInjector(Provider<CourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseListActivity> create(
      Provider<CourseListPresenter> presenterProvider) {
    return new CourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    // A null target fails fast before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base activity's injector with this provider.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
