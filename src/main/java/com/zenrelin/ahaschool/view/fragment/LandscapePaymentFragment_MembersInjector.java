/*
 * Dagger members injector for the landscape payment fragment: it holds a presenter provider and,
 * in injectMembers, delegates the presenter injection to the base MVP fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.PaymentPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LandscapePaymentFragment_MembersInjector implements MembersInjector<LandscapePaymentFragment> {
  private final Provider<PaymentPresenter> presenterProvider;

  public LandscapePaymentFragment_MembersInjector(Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LandscapePaymentFragment> create(
      Provider<PaymentPresenter> presenterProvider) {
    return new LandscapePaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LandscapePaymentFragment instance) {
    // A null instance fails fast with a NullPointerException carrying this message, before the
    // provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
