/*
 * Dagger members injector for OrderConfirmationActivity that holds a provider of its presenter.
 * injectMembers rejects a null activity with a NullPointerException. It then hands the provider to
 * the base activity injector, which fills the inherited presenter field. The static create method
 * builds an injector from a provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.OrderConfirmationPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderConfirmationActivity_MembersInjector implements MembersInjector<OrderConfirmationActivity> {
  private final Provider<OrderConfirmationPresenter> presenterProvider;

  public OrderConfirmationActivity_MembersInjector(Provider<OrderConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConfirmationActivity> create(
      Provider<OrderConfirmationPresenter> presenterProvider) {
    return new OrderConfirmationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
