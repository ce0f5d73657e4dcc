/*
 * Dagger members injector for NewHomeFragment: it stores a provider of NewHomePresenter and, in
 * injectMembers, checks the fragment is not null and passes it with the provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.NewHomePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<NewHomePresenter> presenterProvider;

  public NewHomeFragment_MembersInjector(Provider<NewHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static MembersInjector<NewHomeFragment> create(
      Provider<NewHomePresenter> presenterProvider) {
    return new NewHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
