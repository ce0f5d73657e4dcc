/*
 * Builds GroupBuyDetailPresenter objects for Dagger. Each get call creates a fresh presenter and
 * applies the stored members injector to it before handing it out.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupBuyDetailPresenter_Factory implements Factory<GroupBuyDetailPresenter> {
  private final MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector;

  public GroupBuyDetailPresenter_Factory(
      MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector) {
    this.groupBuyDetailPresenterMembersInjector = groupBuyDetailPresenterMembersInjector;
  }

  @Override
  public GroupBuyDetailPresenter get() {
    // A new instance is made on every call, so callers never share a presenter through this
    // factory.
    return MembersInjectors.injectMembers(
        groupBuyDetailPresenterMembersInjector, new GroupBuyDetailPresenter());
  }

  public static Factory<GroupBuyDetailPresenter> create(
      MembersInjector<GroupBuyDetailPresenter> groupBuyDetailPresenterMembersInjector) {
    return new GroupBuyDetailPresenter_Factory(groupBuyDetailPresenterMembersInjector);
  }
}
