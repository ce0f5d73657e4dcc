/*
 * Dagger factory for LaunchPresenter. Each get() constructs a new presenter, runs the stored
 * MembersInjector over it and returns it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LaunchPresenter_Factory implements Factory<LaunchPresenter> {
  private final MembersInjector<LaunchPresenter> launchPresenterMembersInjector;

  public LaunchPresenter_Factory(MembersInjector<LaunchPresenter> launchPresenterMembersInjector) {
    this.launchPresenterMembersInjector = launchPresenterMembersInjector;
  }

  @Override
  public LaunchPresenter get() {
    // Injection happens after the no-argument constructor completes.
    return MembersInjectors.injectMembers(launchPresenterMembersInjector, new LaunchPresenter());
  }

  public static Factory<LaunchPresenter> create(
      MembersInjector<LaunchPresenter> launchPresenterMembersInjector) {
    return new LaunchPresenter_Factory(launchPresenterMembersInjector);
  }
}
