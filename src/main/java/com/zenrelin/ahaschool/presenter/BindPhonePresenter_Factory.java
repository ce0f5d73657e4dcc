/*
 * Supplies BindPhonePresenter objects for dependency injection. Each get() creates a new presenter
 * and runs the stored members injector on it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
  }

  @Override
  public BindPhonePresenter get() {
    // A new presenter is built on every call; none is reused.
    return MembersInjectors.injectMembers(bindPhonePresenterMembersInjector, new BindPhonePresenter());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector) {
    return new BindPhonePresenter_Factory(bindPhonePresenterMembersInjector);
  }
}
