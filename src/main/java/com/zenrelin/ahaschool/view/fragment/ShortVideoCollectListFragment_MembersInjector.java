/*
 * Puts the presenter into a ShortVideoCollectListFragment. It holds a Provider for
 * ShortVideoCollectListPresenter, and injectMembers hands the fragment and that Provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.ShortVideoCollectListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoCollectListFragment_MembersInjector
    implements MembersInjector<ShortVideoCollectListFragment> {
  private final Provider<ShortVideoCollectListPresenter> presenterProvider;

  public ShortVideoCollectListFragment_MembersInjector(
      Provider<ShortVideoCollectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<ShortVideoCollectListFragment> create(
      Provider<ShortVideoCollectListPresenter> presenterProvider) {
    return new ShortVideoCollectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoCollectListFragment instance) {
    // A null target fails with NullPointerException before the presenter is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
