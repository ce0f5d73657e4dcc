/*
 * Supplies LoginGuideRecommendCoursePresenter objects for dagger. Each get() call constructs a new
 * presenter with its empty constructor and then passes it through the stored members injector, so
 * any injected fields are filled in before the presenter is handed out.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginGuideRecommendCoursePresenter_Factory
    implements Factory<LoginGuideRecommendCoursePresenter> {
  private final MembersInjector<LoginGuideRecommendCoursePresenter>
      loginGuideRecommendCoursePresenterMembersInjector;

  public LoginGuideRecommendCoursePresenter_Factory(
      MembersInjector<LoginGuideRecommendCoursePresenter>
          loginGuideRecommendCoursePresenterMembersInjector) {
    this.loginGuideRecommendCoursePresenterMembersInjector =
        loginGuideRecommendCoursePresenterMembersInjector;
  }

  @Override
  public LoginGuideRecommendCoursePresenter get() {
    return MembersInjectors.injectMembers(
        loginGuideRecommendCoursePresenterMembersInjector,
        new LoginGuideRecommendCoursePresenter());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<LoginGuideRecommendCoursePresenter> create(
      MembersInjector<LoginGuideRecommendCoursePresenter>
          loginGuideRecommendCoursePresenterMembersInjector) {
    return new LoginGuideRecommendCoursePresenter_Factory(
        loginGuideRecommendCoursePresenterMembersInjector);
  }
}
