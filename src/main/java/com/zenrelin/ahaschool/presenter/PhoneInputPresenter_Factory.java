/*
 * Dagger factory for PhoneInputPresenter. Each get() constructs a new presenter, injects its
 * members with the stored injector, and returns it. The static create method is a shortcut for the
 * constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneInputPresenter_Factory implements Factory<PhoneInputPresenter> {
  private final MembersInjector<PhoneInputPresenter> phoneInputPresenterMembersInjector;

  public PhoneInputPresenter_Factory(
      MembersInjector<PhoneInputPresenter> phoneInputPresenterMembersInjector) {
    this.phoneInputPresenterMembersInjector = phoneInputPresenterMembersInjector;
  }

  @Override
  public PhoneInputPresenter get() {
    // No caching: every call returns a separate instance.
    return MembersInjectors.injectMembers(
        phoneInputPresenterMembersInjector, new PhoneInputPresenter());
  }

  public static Factory<PhoneInputPresenter> create(
      MembersInjector<PhoneInputPresenter> phoneInputPresenterMembersInjector) {
    return new PhoneInputPresenter_Factory(phoneInputPresenterMembersInjector);
  }
}
