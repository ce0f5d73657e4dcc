/*
 * Supplies HomeCampusesPresenter to Dagger by constructing a new presenter on each get call and
 * passing it through the held members injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCampusesPresenter_Factory implements Factory<HomeCampusesPresenter> {
  private final MembersInjector<HomeCampusesPresenter> homeCampusesPresenterMembersInjector;

  public HomeCampusesPresenter_Factory(
      MembersInjector<HomeCampusesPresenter> homeCampusesPresenterMembersInjector) {
    this.homeCampusesPresenterMembersInjector = homeCampusesPresenterMembersInjector;
  }

  @Override
  public HomeCampusesPresenter get() {
    // The injector runs after construction, so the returned presenter already has its injected
    // members set.
    return MembersInjectors.injectMembers(
        homeCampusesPresenterMembersInjector, new HomeCampusesPresenter());
  }

  public static Factory<HomeCampusesPresenter> create(
      MembersInjector<HomeCampusesPresenter> homeCampusesPresenterMembersInjector) {
    return new HomeCampusesPresenter_Factory(homeCampusesPresenterMembersInjector);
  }
}
