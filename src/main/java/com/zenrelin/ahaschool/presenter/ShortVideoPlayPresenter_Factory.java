/*
 * Dagger factory for ShortVideoPlayPresenter. Each get() creates a fresh presenter through its
 * empty constructor and lets the stored member injector fill its injected fields before returning
 * it; create() wraps an injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoPlayPresenter_Factory
    implements Factory<ShortVideoPlayPresenter> {
  private final MembersInjector<ShortVideoPlayPresenter> membersInjector;

  public ShortVideoPlayPresenter_Factory(
      MembersInjector<ShortVideoPlayPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShortVideoPlayPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShortVideoPlayPresenter());
  }

  public static Factory<ShortVideoPlayPresenter> create(
      MembersInjector<ShortVideoPlayPresenter> membersInjector) {
    return new ShortVideoPlayPresenter_Factory(membersInjector);
  }
}
