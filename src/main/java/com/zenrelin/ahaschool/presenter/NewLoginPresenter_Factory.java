/*
 * Supplies NewLoginPresenter instances for Dagger. get() constructs a new presenter each time,
 * lets the stored members injector fill its fields and returns it. create wraps an injector in a
 * new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewLoginPresenter_Factory implements Factory<NewLoginPresenter> {
  /**
   * Injector applied to every presenter this factory builds; it is set once.
   */
  private final MembersInjector<NewLoginPresenter> newLoginPresenterMembersInjector;

  public NewLoginPresenter_Factory(
      MembersInjector<NewLoginPresenter> newLoginPresenterMembersInjector) {
    this.newLoginPresenterMembersInjector = newLoginPresenterMembersInjector;
  }

  @Override
  public NewLoginPresenter get() {
    return MembersInjectors.injectMembers(
        newLoginPresenterMembersInjector, new NewLoginPresenter());
  }

  public static Factory<NewLoginPresenter> create(
      MembersInjector<NewLoginPresenter> newLoginPresenterMembersInjector) {
    return new NewLoginPresenter_Factory(newLoginPresenterMembersInjector);
  }
}
