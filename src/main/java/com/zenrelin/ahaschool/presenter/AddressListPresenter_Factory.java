/*
 * Dagger factory that creates AddressListPresenter instances and applies the stored members
 * injector to each one.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final MembersInjector<AddressListPresenter> addressListPresenterMembersInjector;

  public AddressListPresenter_Factory(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector) {
    this.addressListPresenterMembersInjector = addressListPresenterMembersInjector;
  }

  @Override
  public AddressListPresenter get() {
    // A new presenter is made on every call, with its members injected before return.
    return MembersInjectors.injectMembers(
        addressListPresenterMembersInjector, new AddressListPresenter());
  }

  public static Factory<AddressListPresenter> create(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector) {
    return new AddressListPresenter_Factory(addressListPresenterMembersInjector);
  }
}
