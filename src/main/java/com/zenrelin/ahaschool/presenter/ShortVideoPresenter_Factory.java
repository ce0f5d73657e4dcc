/*
 * Dagger factory: each get() builds a new ShortVideoPresenter and applies the held members
 * injector to it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoPresenter_Factory implements Factory<ShortVideoPresenter> {
  /**
   * It is supplied once at construction and used on every new presenter.
   */
  private final MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector;

  public ShortVideoPresenter_Factory(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector) {
    this.shortVideoPresenterMembersInjector = shortVideoPresenterMembersInjector;
  }

  @Override
  public ShortVideoPresenter get() {
    return MembersInjectors.injectMembers(
        shortVideoPresenterMembersInjector, new ShortVideoPresenter());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ShortVideoPresenter> create(
      MembersInjector<ShortVideoPresenter> shortVideoPresenterMembersInjector) {
    return new ShortVideoPresenter_Factory(shortVideoPresenterMembersInjector);
  }
}
