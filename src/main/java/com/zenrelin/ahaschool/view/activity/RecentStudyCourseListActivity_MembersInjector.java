/*
 * Dagger members injector for RecentStudyCourseListActivity. It holds the provider for the list
 * presenter, and on injectMembers it hands that provider to the base MVP activity injector, which
 * sets the presenter the activity uses to load recent courses.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.RecentStudyCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentStudyCourseListActivity_MembersInjector implements MembersInjector<RecentStudyCourseListActivity> {
  private final Provider<RecentStudyCourseListPresenter> presenterProvider;

  public RecentStudyCourseListActivity_MembersInjector(
      Provider<RecentStudyCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecentStudyCourseListActivity> create(
      Provider<RecentStudyCourseListPresenter> presenterProvider) {
    return new RecentStudyCourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecentStudyCourseListActivity instance) {
    // A null target fails at once instead of inside the delegate.
    if (instance == null)   {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the inherited presenter is set; this activity declares no injected fields of its own.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
