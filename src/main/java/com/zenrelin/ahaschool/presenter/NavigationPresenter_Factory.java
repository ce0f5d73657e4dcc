/*
 * Dagger factory for NavigationPresenter. Each get() call builds a new presenter and injects its
 * members before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  private final MembersInjector<NavigationPresenter> navigationPresenterMembersInjector;

  public NavigationPresenter_Factory(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector) {
    this.navigationPresenterMembersInjector = navigationPresenterMembersInjector;
  }

  @Override
  public NavigationPresenter get() {
    // Injection follows construction, so the constructor cannot rely on injected fields.
    return MembersInjectors.injectMembers(
        navigationPresenterMembersInjector, new NavigationPresenter());
  }

  public static Factory<NavigationPresenter> create(
      MembersInjector<NavigationPresenter> navigationPresenterMembersInjector) {
    return new NavigationPresenter_Factory(navigationPresenterMembersInjector);
  }
}
