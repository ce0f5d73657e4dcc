/*
 * Dagger factory whose get() builds a new DialogSharePresenter with the no-argument constructor
 * and then runs the given members injector on it, so every call returns a separate,
 * member-injected instance; create() builds the factory itself.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogSharePresenter_Factory implements Factory<DialogSharePresenter> {
  private final MembersInjector<DialogSharePresenter> dialogSharePresenterMembersInjector;

  public DialogSharePresenter_Factory(MembersInjector<DialogSharePresenter> dialogSharePresenterMembersInjector) {
    this.dialogSharePresenterMembersInjector = dialogSharePresenterMembersInjector;
  }

  @Override
  public DialogSharePresenter get() {
    return MembersInjectors.injectMembers(
        dialogSharePresenterMembersInjector, new DialogSharePresenter());
  }

  public static Factory<DialogSharePresenter> create(MembersInjector<DialogSharePresenter> dialogSharePresenterMembersInjector) {
    return new DialogSharePresenter_Factory(dialogSharePresenterMembersInjector);
  }
}
