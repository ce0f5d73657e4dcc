/*
 * Dagger factory whose get() builds a new DialogGiftPresenter with the no-argument constructor and
 * then runs the given members injector on it, so every call returns a separate, member-injected
 * instance; create() builds the factory itself.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogGiftPresenter_Factory implements Factory<DialogGiftPresenter> {
  private final MembersInjector<DialogGiftPresenter> dialogGiftPresenterMembersInjector;

  public DialogGiftPresenter_Factory(MembersInjector<DialogGiftPresenter> dialogGiftPresenterMembersInjector) {
    this.dialogGiftPresenterMembersInjector = dialogGiftPresenterMembersInjector;
  }

  @Override
  public DialogGiftPresenter get() {
    return MembersInjectors.injectMembers(
        dialogGiftPresenterMembersInjector, new DialogGiftPresenter());
  }

  public static Factory<DialogGiftPresenter> create(MembersInjector<DialogGiftPresenter> dialogGiftPresenterMembersInjector) {
    return new DialogGiftPresenter_Factory(dialogGiftPresenterMembersInjector);
  }
}
