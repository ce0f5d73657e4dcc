/*
 * Supplies HomeClassRoomPresenter instances: each get call builds a new presenter with its
 * no-argument constructor and runs the stored members injector over it before returning it. create
 * is the static way to build this factory around that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeClassRoomPresenter_Factory implements Factory<HomeClassRoomPresenter> {
  private final MembersInjector<HomeClassRoomPresenter> homeClassRoomPresenterMembersInjector;

  public HomeClassRoomPresenter_Factory(
      MembersInjector<HomeClassRoomPresenter> homeClassRoomPresenterMembersInjector) {
    this.homeClassRoomPresenterMembersInjector = homeClassRoomPresenterMembersInjector;
  }

  @Override
  public HomeClassRoomPresenter get() {
    return MembersInjectors.injectMembers(
        homeClassRoomPresenterMembersInjector, new HomeClassRoomPresenter());
  }

  public static Factory<HomeClassRoomPresenter> create(
      MembersInjector<HomeClassRoomPresenter> homeClassRoomPresenterMembersInjector) {
    return new HomeClassRoomPresenter_Factory(homeClassRoomPresenterMembersInjector);
  }
}
