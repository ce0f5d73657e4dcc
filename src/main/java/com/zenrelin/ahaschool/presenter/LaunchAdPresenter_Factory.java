/*
 * Dagger factory for LaunchAdPresenter. get() creates a new instance, injects its members through
 * the stored injector and returns it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LaunchAdPresenter_Factory implements Factory<LaunchAdPresenter> {
  private final MembersInjector<LaunchAdPresenter> launchAdPresenterMembersInjector;

  public LaunchAdPresenter_Factory(MembersInjector<LaunchAdPresenter> launchAdPresenterMembersInjector) {
    this.launchAdPresenterMembersInjector = launchAdPresenterMembersInjector;
  }

  @Override
  public LaunchAdPresenter get() {
    // Each call yields a separate presenter.
    return MembersInjectors.injectMembers(launchAdPresenterMembersInjector, new LaunchAdPresenter());
  }

  public static Factory<LaunchAdPresenter> create(MembersInjector<LaunchAdPresenter> launchAdPresenterMembersInjector) {
    return new LaunchAdPresenter_Factory(launchAdPresenterMembersInjector);
  }
}
