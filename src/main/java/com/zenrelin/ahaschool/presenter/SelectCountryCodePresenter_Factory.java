/*
 * Dagger provider for SelectCountryCodePresenter. Every get() call constructs a fresh presenter,
 * hands it to the stored members injector, and returns the injected object. The static create()
 * method builds a factory around a given injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectCountryCodePresenter_Factory implements Factory<SelectCountryCodePresenter> {
  private final MembersInjector<SelectCountryCodePresenter> selectCountryCodePresenterMembersInjector;

  public SelectCountryCodePresenter_Factory(
      MembersInjector<SelectCountryCodePresenter> selectCountryCodePresenterMembersInjector) {
    this.selectCountryCodePresenterMembersInjector = selectCountryCodePresenterMembersInjector;
  }

  @Override
  public SelectCountryCodePresenter get() {
    return MembersInjectors.injectMembers(selectCountryCodePresenterMembersInjector, new SelectCountryCodePresenter());
  }

  public static Factory<SelectCountryCodePresenter> create(
      MembersInjector<SelectCountryCodePresenter> selectCountryCodePresenterMembersInjector) {
    return new SelectCountryCodePresenter_Factory(selectCountryCodePresenterMembersInjector);
  }
}
