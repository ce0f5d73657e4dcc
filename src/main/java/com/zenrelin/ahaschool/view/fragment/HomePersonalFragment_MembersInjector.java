/*
 * Sets the presenter on a HomePersonalFragment from a Provider. The constructor and create only
 * keep the provider. injectMembers checks the fragment for null, then delegates to
 * BaseMvpFragment_MembersInjector.injectPresenter with that provider.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomePersonalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePersonalFragment_MembersInjector implements MembersInjector<HomePersonalFragment> {
  private final Provider<HomePersonalPresenter> presenterProvider;

  public HomePersonalFragment_MembersInjector(Provider<HomePersonalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePersonalFragment> create(
      Provider<HomePersonalPresenter> presenterProvider) {
    return new HomePersonalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePersonalFragment instance) {
    // A null fragment throws NullPointerException and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
