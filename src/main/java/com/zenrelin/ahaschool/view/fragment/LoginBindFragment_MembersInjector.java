/*
 * Dagger members injector that sets the fragment's presenter from a provider; the fragment's
 * initInject triggers it. injectMembers rejects a null fragment with a NullPointerException and
 * hands the provider to the base fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.LoginBindPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginBindFragment_MembersInjector implements MembersInjector<LoginBindFragment> {
  private final Provider<LoginBindPresenter> presenterProvider;

  public LoginBindFragment_MembersInjector(Provider<LoginBindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginBindFragment> create(
      Provider<LoginBindPresenter> presenterProvider) {
    return new LoginBindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginBindFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
