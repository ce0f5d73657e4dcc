/*
 * Builds AttendClassPresenter instances for Dagger. Each get() creates a new presenter, injects
 * its members with the stored injector, and returns it; create() wraps an injector in a new
 * factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttendClassPresenter_Factory implements Factory<AttendClassPresenter> {
  private final MembersInjector<AttendClassPresenter> attendClassPresenterMembersInjector;

  public AttendClassPresenter_Factory(MembersInjector<AttendClassPresenter> attendClassPresenterMembersInjector) {
    this.attendClassPresenterMembersInjector = attendClassPresenterMembersInjector;
  }

  @Override
  public AttendClassPresenter get() {
    // Injection happens after construction, so members are set before the presenter is returned.
    return MembersInjectors.injectMembers(
        attendClassPresenterMembersInjector, new AttendClassPresenter());
  }

  public static Factory<AttendClassPresenter> create(MembersInjector<AttendClassPresenter> attendClassPresenterMembersInjector) {
    return new AttendClassPresenter_Factory(attendClassPresenterMembersInjector);
  }
}
