/*
 * Dagger factory for AboutUsPresenter. Each instance comes from the no-argument constructor and is
 * then handed to the stored members injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  public AboutUsPresenter_Factory(MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector) {
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
  }

  @Override
  public AboutUsPresenter get() {
    // A new presenter is built on every call, so callers never share one instance through this
    // factory.
    return MembersInjectors.injectMembers(aboutUsPresenterMembersInjector, new AboutUsPresenter());
  }

  public static Factory<AboutUsPresenter> create(MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector) {
    return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector);
  }
}
