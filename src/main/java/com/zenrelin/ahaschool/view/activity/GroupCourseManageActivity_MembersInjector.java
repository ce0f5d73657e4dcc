/*
 * Dagger MembersInjector for GroupCourseManageActivity: it keeps a presenter provider and, on
 * injectMembers, rejects a null activity with a NullPointerException, then passes the activity and
 * the provider to BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.GroupCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupCourseManageActivity_MembersInjector implements MembersInjector<GroupCourseManageActivity> {
  private final Provider<GroupCoursePresenter> presenterProvider;

  public GroupCourseManageActivity_MembersInjector(
      Provider<GroupCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same provider.
   */
  public static MembersInjector<GroupCourseManageActivity> create(
      Provider<GroupCoursePresenter> presenterProvider) {
    return new GroupCourseManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupCourseManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
