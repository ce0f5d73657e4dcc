/*
 * Dagger factory whose get() builds a new CouponListPresenter with the no-argument constructor and
 * then runs the given members injector on it, so every call returns a separate, member-injected
 * instance; create() builds the factory itself.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final MembersInjector<CouponListPresenter> couponListPresenterMembersInjector;

  public CouponListPresenter_Factory(MembersInjector<CouponListPresenter> couponListPresenterMembersInjector) {
    this.couponListPresenterMembersInjector = couponListPresenterMembersInjector;
  }

  @Override
  public CouponListPresenter get() {
    return MembersInjectors.injectMembers(
        couponListPresenterMembersInjector, new CouponListPresenter());
  }

  public static Factory<CouponListPresenter> create(MembersInjector<CouponListPresenter> couponListPresenterMembersInjector) {
    return new CouponListPresenter_Factory(couponListPresenterMembersInjector);
  }
}
