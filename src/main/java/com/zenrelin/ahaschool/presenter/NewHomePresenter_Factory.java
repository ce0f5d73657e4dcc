/*
 * Dagger factory for NewHomePresenter. Each get() call returns a new, member-injected instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewHomePresenter_Factory implements Factory<NewHomePresenter> {
  private final MembersInjector<NewHomePresenter> newHomePresenterMembersInjector;

  public NewHomePresenter_Factory(MembersInjector<NewHomePresenter> newHomePresenterMembersInjector) {
    this.newHomePresenterMembersInjector = newHomePresenterMembersInjector;
  }

  @Override
  public NewHomePresenter get() {
    // The constructor runs before injection, so it must not use injected fields.
    return MembersInjectors.injectMembers(newHomePresenterMembersInjector, new NewHomePresenter());
  }

  public static Factory<NewHomePresenter> create(MembersInjector<NewHomePresenter> newHomePresenterMembersInjector) {
    return new NewHomePresenter_Factory(newHomePresenterMembersInjector);
  }
}
