/*
 * Builds ShortVideoCollectListPresenter objects for Dagger. Each get() call constructs a new
 * presenter with its empty constructor, then runs the member injector given at creation on it, so
 * injected fields are filled before the caller sees the instance. create() only wraps the injector
 * in a factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoCollectListPresenter_Factory
    implements Factory<ShortVideoCollectListPresenter> {
  private final MembersInjector<ShortVideoCollectListPresenter> membersInjector;

  public ShortVideoCollectListPresenter_Factory(
      MembersInjector<ShortVideoCollectListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShortVideoCollectListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShortVideoCollectListPresenter());
  }

  public static Factory<ShortVideoCollectListPresenter> create(
      MembersInjector<ShortVideoCollectListPresenter> membersInjector) {
    return new ShortVideoCollectListPresenter_Factory(membersInjector);
  }
}
