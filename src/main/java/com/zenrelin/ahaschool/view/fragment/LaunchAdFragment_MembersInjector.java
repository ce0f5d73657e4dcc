/*
 * Fills the presenter of a LaunchAdFragment from presenterProvider by delegating to the base
 * fragment's injector; create is a static factory that does the same as the constructor.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchAdFragment_MembersInjector implements MembersInjector<LaunchAdFragment> {
  /**
   * Only stored by the constructor, then passed on for each injection.
   */
  private final Provider<LaunchAdPresenter> presenterProvider;

  public LaunchAdFragment_MembersInjector(Provider<LaunchAdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchAdFragment> create(
      Provider<LaunchAdPresenter> presenterProvider) {
    return new LaunchAdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LaunchAdFragment instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
