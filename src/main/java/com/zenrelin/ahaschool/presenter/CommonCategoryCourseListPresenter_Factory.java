/*
 * Dagger factory for CommonCategoryCourseListPresenter. Each get() call constructs a new presenter
 * with its no-argument constructor and then runs the supplied members injector on it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonCategoryCourseListPresenter_Factory implements Factory<CommonCategoryCourseListPresenter> {
  private final MembersInjector<CommonCategoryCourseListPresenter> commonCategoryCourseListPresenterMembersInjector;

  public CommonCategoryCourseListPresenter_Factory(
      MembersInjector<CommonCategoryCourseListPresenter> commonCategoryCourseListPresenterMembersInjector) {
    this.commonCategoryCourseListPresenterMembersInjector = commonCategoryCourseListPresenterMembersInjector;
  }

  @Override
  public CommonCategoryCourseListPresenter get() {
    // Members are injected only after the constructor returns, so injected fields are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        commonCategoryCourseListPresenterMembersInjector, new CommonCategoryCourseListPresenter());
  }

  public static Factory<CommonCategoryCourseListPresenter> create(
      MembersInjector<CommonCategoryCourseListPresenter> commonCategoryCourseListPresenterMembersInjector) {
    // create only wraps the injector; no presenter is built until get() is called.
    return new CommonCategoryCourseListPresenter_Factory(commonCategoryCourseListPresenterMembersInjector);
  }
}
