/*
 * Provides GroupCoursePresenter objects for Dagger by constructing one per get call and running
 * the held members injector over it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupCoursePresenter_Factory implements Factory<GroupCoursePresenter> {
  private final MembersInjector<GroupCoursePresenter> groupCoursePresenterMembersInjector;

  public GroupCoursePresenter_Factory(
      MembersInjector<GroupCoursePresenter> groupCoursePresenterMembersInjector) {
    this.groupCoursePresenterMembersInjector = groupCoursePresenterMembersInjector;
  }

  @Override
  public GroupCoursePresenter get() {
    // Construction happens before injection, so injected fields are only usable once get returns.
    return MembersInjectors.injectMembers(
        groupCoursePresenterMembersInjector, new GroupCoursePresenter());
  }

  public static Factory<GroupCoursePresenter> create(
      MembersInjector<GroupCoursePresenter> groupCoursePresenterMembersInjector) {
    return new GroupCoursePresenter_Factory(groupCoursePresenterMembersInjector);
  }
}
