/*
 * Injects the presenter into an AccountBindActivity as a Dagger MembersInjector. The constructor
 * and create only keep the presenter Provider. On injection a null activity is rejected with a
 * NullPointerException, and any other activity is passed with that Provider to the base MVP
 * activity's injectPresenter helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AccountBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindActivity_MembersInjector
    implements MembersInjector<AccountBindActivity> {
  private final Provider<AccountBindPresenter> presenterProvider;

  public AccountBindActivity_MembersInjector(Provider<AccountBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindActivity> create(
      Provider<AccountBindPresenter> presenterProvider) {
    return new AccountBindActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindActivity instance) {
    // The null check runs before the Provider is used, so nothing is requested for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.<AccountBindPresenter>injectPresenter(
        instance, presenterProvider);
  }
}
