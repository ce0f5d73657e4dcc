/*
 * Injector for CourseVideoPlayActivity: holds a provider of CourseVideoPlayPresenter and, in
 * injectMembers, hands the activity and provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the presenter the activity uses comes from
 * that provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseVideoPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVideoPlayActivity_MembersInjector implements MembersInjector<CourseVideoPlayActivity> {
  private final Provider<CourseVideoPlayPresenter> presenterProvider;

  public CourseVideoPlayActivity_MembersInjector(Provider<CourseVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseVideoPlayActivity> create(Provider<CourseVideoPlayPresenter> presenterProvider) {
    return new CourseVideoPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseVideoPlayActivity instance) {
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
