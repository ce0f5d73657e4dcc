/*
 * Supplies SystematicNotificationPresenter instances for Dagger. Each get() call constructs a new
 * presenter with the no-argument constructor, then applies the member injector passed in at
 * construction or through create(), so injected fields are set before return. create() is a static
 * shortcut that builds the factory around that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SystematicNotificationPresenter_Factory
    implements Factory<SystematicNotificationPresenter> {
  private final MembersInjector<SystematicNotificationPresenter> membersInjector;

  public SystematicNotificationPresenter_Factory(
      MembersInjector<SystematicNotificationPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SystematicNotificationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SystematicNotificationPresenter());
  }

  public static Factory<SystematicNotificationPresenter> create(
      MembersInjector<SystematicNotificationPresenter> membersInjector) {
    return new SystematicNotificationPresenter_Factory(membersInjector);
  }
}
