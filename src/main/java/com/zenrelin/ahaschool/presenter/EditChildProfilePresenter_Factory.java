/*
 * Supplies EditChildProfilePresenter instances to Dagger: the factory keeps the members injector
 * passed to create or the constructor, and each get call builds a new presenter and runs it
 * through that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditChildProfilePresenter_Factory implements Factory<EditChildProfilePresenter> {
  private final MembersInjector<EditChildProfilePresenter> editChildProfilePresenterMembersInjector;

  public EditChildProfilePresenter_Factory(
      MembersInjector<EditChildProfilePresenter> editChildProfilePresenterMembersInjector) {
    this.editChildProfilePresenterMembersInjector = editChildProfilePresenterMembersInjector;
  }

  @Override
  public EditChildProfilePresenter get() {
    // The no-argument constructor runs first, and then the injector fills the presenter's injected
    // members before it is returned.
    return MembersInjectors.injectMembers(
        editChildProfilePresenterMembersInjector, new EditChildProfilePresenter());
  }

  public static Factory<EditChildProfilePresenter> create(
      MembersInjector<EditChildProfilePresenter> editChildProfilePresenterMembersInjector) {
    return new EditChildProfilePresenter_Factory(editChildProfilePresenterMembersInjector);
  }
}
