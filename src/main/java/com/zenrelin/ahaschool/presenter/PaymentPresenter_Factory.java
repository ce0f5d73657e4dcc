/*
 * Supplies PaymentPresenter instances. Each get() builds a new presenter with its no-argument
 * constructor and runs the stored members injector over it before returning it. create is a static
 * shortcut that wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  public PaymentPresenter_Factory(MembersInjector<PaymentPresenter> paymentPresenterMembersInjector) {
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
  }

  @Override
  public PaymentPresenter get() {
    return MembersInjectors.injectMembers(paymentPresenterMembersInjector, new PaymentPresenter());
  }

  public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> paymentPresenterMembersInjector) {
    return new PaymentPresenter_Factory(paymentPresenterMembersInjector);
  }
}
