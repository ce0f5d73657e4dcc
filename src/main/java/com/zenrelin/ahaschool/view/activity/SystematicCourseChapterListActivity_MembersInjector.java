/*
 * Dagger member injector for SystematicCourseChapterListActivity. It passes the activity and the
 * presenter provider to the base activity's injector, which does the presenter field assignment. A
 * null activity fails at once with a NullPointerException, before the provider is used.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.SystematicCourseChapterListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SystematicCourseChapterListActivity_MembersInjector implements MembersInjector<SystematicCourseChapterListActivity> {
  private final Provider<SystematicCourseChapterListPresenter> presenterProvider;

  public SystematicCourseChapterListActivity_MembersInjector(
      Provider<SystematicCourseChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystematicCourseChapterListActivity> create(
      Provider<SystematicCourseChapterListPresenter> presenterProvider) {
    return new SystematicCourseChapterListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystematicCourseChapterListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
