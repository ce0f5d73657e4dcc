/*
 * Supplies CouponPresenter instances: each get call builds a new presenter with the no-argument
 * constructor and applies the stored members injector before returning it. create wraps a given
 * injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  public CouponPresenter_Factory(MembersInjector<CouponPresenter> couponPresenterMembersInjector) {
    this.couponPresenterMembersInjector = couponPresenterMembersInjector;
  }

  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(
        couponPresenterMembersInjector, new CouponPresenter());
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector) {
    return new CouponPresenter_Factory(couponPresenterMembersInjector);
  }
}
