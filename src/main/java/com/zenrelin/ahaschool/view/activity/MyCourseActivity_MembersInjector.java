/*
 * Fills the my-course activity's presenter from a Provider. It passes the instance and the
 * provider to the base MVP activity injector, which does the assignment.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseActivity_MembersInjector implements MembersInjector<MyCourseActivity> {
  private final Provider<MyCoursePresenter> presenterProvider;

  public MyCourseActivity_MembersInjector(Provider<MyCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MyCourseActivity> create(
      Provider<MyCoursePresenter> presenterProvider) {
    return new MyCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseActivity instance) {
    // A null instance fails fast with a NullPointerException before the presenter is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
