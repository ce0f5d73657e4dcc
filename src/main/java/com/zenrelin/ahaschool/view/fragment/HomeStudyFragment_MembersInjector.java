/*
 * Injects the presenter into HomeStudyFragment. create wraps a presenter provider in this
 * injector, and injectMembers passes that provider to the base fragment's presenter injection.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeStudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeStudyFragment_MembersInjector implements MembersInjector<HomeStudyFragment> {
  private final Provider<HomeStudyPresenter> presenterProvider;

  public HomeStudyFragment_MembersInjector(Provider<HomeStudyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeStudyFragment> create(
      Provider<HomeStudyPresenter> presenterProvider) {
    return new HomeStudyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeStudyFragment instance) {
    // A null target fails fast with a clear message and no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseMvpFragment, so the base injector fills it from the
    // provider.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
