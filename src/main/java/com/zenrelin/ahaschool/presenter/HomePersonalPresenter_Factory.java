/*
 * Dagger factory for HomePersonalPresenter: get makes a new presenter, runs the held members
 * injector on it and returns it. create builds the factory from that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePersonalPresenter_Factory implements Factory<HomePersonalPresenter> {
  /**
   * Injector applied to every new presenter; never changes after construction.
   */
  private final MembersInjector<HomePersonalPresenter> homePersonalPresenterMembersInjector;

  public HomePersonalPresenter_Factory(
      MembersInjector<HomePersonalPresenter> homePersonalPresenterMembersInjector) {
    this.homePersonalPresenterMembersInjector = homePersonalPresenterMembersInjector;
  }

  @Override
  public HomePersonalPresenter get() {
    return MembersInjectors.injectMembers(
        homePersonalPresenterMembersInjector, new HomePersonalPresenter());
  }

  public static Factory<HomePersonalPresenter> create(
      MembersInjector<HomePersonalPresenter> homePersonalPresenterMembersInjector) {
    return new HomePersonalPresenter_Factory(homePersonalPresenterMembersInjector);
  }
}
