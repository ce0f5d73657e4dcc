/*
 * Dagger factory for PrepareReceiveGiftPresenter. Each get() builds a new presenter with its
 * no-argument constructor, runs the stored members injector over it, and returns the injected
 * instance. The static create method only calls the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PrepareReceiveGiftPresenter_Factory implements Factory<PrepareReceiveGiftPresenter> {
  private final MembersInjector<PrepareReceiveGiftPresenter> prepareReceiveGiftPresenterMembersInjector;

  public PrepareReceiveGiftPresenter_Factory(
      MembersInjector<PrepareReceiveGiftPresenter> prepareReceiveGiftPresenterMembersInjector) {
    this.prepareReceiveGiftPresenterMembersInjector = prepareReceiveGiftPresenterMembersInjector;
  }

  @Override
  public PrepareReceiveGiftPresenter get() {
    // Each call creates a separate presenter, so sharing one has to come from scoping.
    return MembersInjectors.injectMembers(
        prepareReceiveGiftPresenterMembersInjector, new PrepareReceiveGiftPresenter());
  }

  public static Factory<PrepareReceiveGiftPresenter> create(
      MembersInjector<PrepareReceiveGiftPresenter> prepareReceiveGiftPresenterMembersInjector) {
    return new PrepareReceiveGiftPresenter_Factory(prepareReceiveGiftPresenterMembersInjector);
  }
}
