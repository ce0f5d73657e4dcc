/*
 * Dagger members injector for NavigationActivity. It keeps the presenter provider it was built
 * with, and injectMembers passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the presenter is injected through the base
 * activity's injector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.NavigationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  private final Provider<NavigationPresenter> presenterProvider;

  public NavigationActivity_MembersInjector(Provider<NavigationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationActivity> create(
      Provider<NavigationPresenter> presenterProvider) {
    return new NavigationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
