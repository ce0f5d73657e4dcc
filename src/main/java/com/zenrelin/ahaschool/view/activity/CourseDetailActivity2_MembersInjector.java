/*
 * Supplies CourseDetailActivity2 with its presenter from a Provider. The constructor and create
 * only store the provider, and injectMembers hands it to the base activity's injector on each
 * call.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity2_MembersInjector implements MembersInjector<CourseDetailActivity2> {
  private final Provider<CourseDetailPresenter> presenterProvider;

  public CourseDetailActivity2_MembersInjector(Provider<CourseDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseDetailActivity2> create(
      Provider<CourseDetailPresenter> presenterProvider) {
    return new CourseDetailActivity2_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity2 instance) {
    // A null target fails fast before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base activity's injector with this provider.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
