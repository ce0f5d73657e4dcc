/*
 * Dagger factory for ReceiveGiftPresenter. Each get() makes a new presenter, passes it through the
 * stored members injector, and returns it. The static create method only wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReceiveGiftPresenter_Factory implements Factory<ReceiveGiftPresenter> {
  private final MembersInjector<ReceiveGiftPresenter> receiveGiftPresenterMembersInjector;

  public ReceiveGiftPresenter_Factory(
      MembersInjector<ReceiveGiftPresenter> receiveGiftPresenterMembersInjector) {
    this.receiveGiftPresenterMembersInjector = receiveGiftPresenterMembersInjector;
  }

  @Override
  public ReceiveGiftPresenter get() {
    // Instances are never reused here; every call constructs a fresh presenter.
    return MembersInjectors.injectMembers(
        receiveGiftPresenterMembersInjector, new ReceiveGiftPresenter());
  }

  public static Factory<ReceiveGiftPresenter> create(
      MembersInjector<ReceiveGiftPresenter> receiveGiftPresenterMembersInjector) {
    return new ReceiveGiftPresenter_Factory(receiveGiftPresenterMembersInjector);
  }
}
