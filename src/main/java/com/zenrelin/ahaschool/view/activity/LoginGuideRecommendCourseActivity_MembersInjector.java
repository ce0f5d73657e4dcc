/*
 * Dagger members injector for LoginGuideRecommendCourseActivity. It holds a presenter provider
 * and, on injectMembers, hands the activity and that provider to the base MVP activity's injector,
 * which sets the inherited presenter. create is the static factory for this injector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.LoginGuideRecommendCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginGuideRecommendCourseActivity_MembersInjector implements MembersInjector<LoginGuideRecommendCourseActivity> {
  private final Provider<LoginGuideRecommendCoursePresenter> presenterProvider;

  public LoginGuideRecommendCourseActivity_MembersInjector(
      Provider<LoginGuideRecommendCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginGuideRecommendCourseActivity> create(
      Provider<LoginGuideRecommendCoursePresenter> presenterProvider) {
    return new LoginGuideRecommendCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginGuideRecommendCourseActivity instance) {
    // A null activity is rejected with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base activity, so its injector does the assignment.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
