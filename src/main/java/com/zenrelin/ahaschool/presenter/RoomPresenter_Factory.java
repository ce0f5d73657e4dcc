/*
 * Dagger factory for RoomPresenter. get() builds a new presenter with the no-argument constructor
 * and then runs the stored members injector on it, and create() wraps an injector in a new
 * factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomPresenter_Factory implements Factory<RoomPresenter> {
  private final MembersInjector<RoomPresenter> roomPresenterMembersInjector;

  public RoomPresenter_Factory(MembersInjector<RoomPresenter> roomPresenterMembersInjector) {
    this.roomPresenterMembersInjector = roomPresenterMembersInjector;
  }

  @Override
  public RoomPresenter get() {
    // Each call returns a fresh instance, because nothing is cached here.
    return MembersInjectors.injectMembers(roomPresenterMembersInjector, new RoomPresenter());
  }

  public static Factory<RoomPresenter> create(
      MembersInjector<RoomPresenter> roomPresenterMembersInjector) {
    return new RoomPresenter_Factory(roomPresenterMembersInjector);
  }
}
