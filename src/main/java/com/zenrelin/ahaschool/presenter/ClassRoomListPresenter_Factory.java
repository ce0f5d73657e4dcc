/*
 * Supplies ClassRoomListPresenter instances: each get call builds a new presenter with its
 * no-argument constructor and runs the stored members injector over it before returning it. create
 * is the static way to build this factory around that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassRoomListPresenter_Factory implements Factory<ClassRoomListPresenter> {
  private final MembersInjector<ClassRoomListPresenter> classRoomListPresenterMembersInjector;

  public ClassRoomListPresenter_Factory(
      MembersInjector<ClassRoomListPresenter> classRoomListPresenterMembersInjector) {
    this.classRoomListPresenterMembersInjector = classRoomListPresenterMembersInjector;
  }

  @Override
  public ClassRoomListPresenter get() {
    return MembersInjectors.injectMembers(
        classRoomListPresenterMembersInjector, new ClassRoomListPresenter());
  }

  public static Factory<ClassRoomListPresenter> create(
      MembersInjector<ClassRoomListPresenter> classRoomListPresenterMembersInjector) {
    return new ClassRoomListPresenter_Factory(classRoomListPresenterMembersInjector);
  }
}
