/*
 * Puts the presenter into a ShortVideoListFragment. It keeps a Provider for
 * ShortVideoListPresenter, and injectMembers passes the fragment and that Provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.ShortVideoListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListFragment_MembersInjector
    implements MembersInjector<ShortVideoListFragment> {
  private final Provider<ShortVideoListPresenter> presenterProvider;

  public ShortVideoListFragment_MembersInjector(Provider<ShortVideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<ShortVideoListFragment> create(
      Provider<ShortVideoListPresenter> presenterProvider) {
    return new ShortVideoListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
