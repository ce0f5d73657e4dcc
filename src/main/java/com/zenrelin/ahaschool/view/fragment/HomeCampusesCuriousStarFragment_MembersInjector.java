/*
 * Implements Dagger's MembersInjector for HomeCampusesCuriousStarFragment. It holds a presenter
 * Provider, and injectMembers hands the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeCampusesCuriousStarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCampusesCuriousStarFragment_MembersInjector implements MembersInjector<HomeCampusesCuriousStarFragment> {
  private final Provider<HomeCampusesCuriousStarPresenter> presenterProvider;

  public HomeCampusesCuriousStarFragment_MembersInjector(
      Provider<HomeCampusesCuriousStarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCampusesCuriousStarFragment> create(
      Provider<HomeCampusesCuriousStarPresenter> presenterProvider) {
    return new HomeCampusesCuriousStarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCampusesCuriousStarFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before the provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
