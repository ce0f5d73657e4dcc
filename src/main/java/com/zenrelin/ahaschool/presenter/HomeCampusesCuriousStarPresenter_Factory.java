/*
 * Gives Dagger a way to obtain HomeCampusesCuriousStarPresenter. The factory stores a members
 * injector, and every get call constructs a new presenter and lets that injector populate it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeCampusesCuriousStarPresenter_Factory implements Factory<HomeCampusesCuriousStarPresenter> {
  private final MembersInjector<HomeCampusesCuriousStarPresenter> homeCampusesCuriousStarPresenterMembersInjector;

  public HomeCampusesCuriousStarPresenter_Factory(
      MembersInjector<HomeCampusesCuriousStarPresenter> homeCampusesCuriousStarPresenterMembersInjector) {
    this.homeCampusesCuriousStarPresenterMembersInjector = homeCampusesCuriousStarPresenterMembersInjector;
  }

  @Override
  public HomeCampusesCuriousStarPresenter get() {
    // Each call returns a distinct, freshly injected presenter rather than a cached one.
    return MembersInjectors.injectMembers(
        homeCampusesCuriousStarPresenterMembersInjector, new HomeCampusesCuriousStarPresenter());
  }

  public static Factory<HomeCampusesCuriousStarPresenter> create(
      MembersInjector<HomeCampusesCuriousStarPresenter> homeCampusesCuriousStarPresenterMembersInjector) {
    return new HomeCampusesCuriousStarPresenter_Factory(homeCampusesCuriousStarPresenterMembersInjector);
  }
}
