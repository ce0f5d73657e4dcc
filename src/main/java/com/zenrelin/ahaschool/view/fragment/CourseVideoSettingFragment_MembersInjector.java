/*
 * Dagger members injector that fills the presenter of CourseVideoSettingFragment from a Provider,
 * by handing the Provider to the injector of BaseMvpFragment.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseVideoSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseVideoSettingFragment_MembersInjector
    implements MembersInjector<CourseVideoSettingFragment> {
  private final Provider<CourseVideoSettingPresenter> presenterProvider;

  public CourseVideoSettingFragment_MembersInjector(
      Provider<CourseVideoSettingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseVideoSettingFragment> create(
      Provider<CourseVideoSettingPresenter> presenterProvider) {
    return new CourseVideoSettingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseVideoSettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
