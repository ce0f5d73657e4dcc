/*
 * Provides OrderConfirmationPresenter instances for Dagger. Every get() call creates a new
 * presenter, runs the stored members injector on it and returns the result, so this factory never
 * shares instances. create builds the factory from an injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderConfirmationPresenter_Factory implements Factory<OrderConfirmationPresenter> {
  /**
   * Set once in the constructor and used on every get() call.
   */
  private final MembersInjector<OrderConfirmationPresenter>
      orderConfirmationPresenterMembersInjector;

  public OrderConfirmationPresenter_Factory(
      MembersInjector<OrderConfirmationPresenter> orderConfirmationPresenterMembersInjector) {
    this.orderConfirmationPresenterMembersInjector = orderConfirmationPresenterMembersInjector;
  }

  @Override
  public OrderConfirmationPresenter get() {
    return MembersInjectors.injectMembers(
        orderConfirmationPresenterMembersInjector, new OrderConfirmationPresenter());
  }

  public static Factory<OrderConfirmationPresenter> create(
      MembersInjector<OrderConfirmationPresenter> orderConfirmationPresenterMembersInjector) {
    return new OrderConfirmationPresenter_Factory(orderConfirmationPresenterMembersInjector);
  }
}
