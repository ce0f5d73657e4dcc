/*
 * Sets up a CouponListFragment's presenter from a Dagger Provider. create or the constructor keeps
 * the provider, and injectMembers passes the instance and that provider to
 * BaseMvpFragment_MembersInjector.injectPresenter. CouponListFragment.initInject reaches this
 * through its fragment component, and that must happen before initData uses presenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.CouponListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Building the injector obtains no presenter; the provider is only stored here and passed on when
 * injectMembers runs.
 */
public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
  private final Provider<CouponListPresenter> presenterProvider;

  public CouponListFragment_MembersInjector(Provider<CouponListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponListFragment> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponListFragment instance) {
    // A null target is rejected with a NullPointerException before anything is passed on to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
