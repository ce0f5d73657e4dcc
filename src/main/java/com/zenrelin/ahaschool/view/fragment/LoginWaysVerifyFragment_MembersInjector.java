/*
 * Dagger members injector for LoginWaysVerifyFragment: it keeps a presenter Provider and, in
 * injectMembers, rejects a null fragment with a NullPointerException, then sets the presenter
 * through the base fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.LoginWaysVerifyPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginWaysVerifyFragment_MembersInjector implements MembersInjector<LoginWaysVerifyFragment> {
  private final Provider<LoginWaysVerifyPresenter> presenterProvider;

  public LoginWaysVerifyFragment_MembersInjector(Provider<LoginWaysVerifyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginWaysVerifyFragment> create(
      Provider<LoginWaysVerifyPresenter> presenterProvider) {
    return new LoginWaysVerifyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginWaysVerifyFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field lives in BaseMvpFragment, so injection goes through its injector.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
