/*
 * Dagger factory for DialogSleepAudioPlayListPresenter: it holds the members injector from its
 * constructor, and each get builds a presenter with the no-argument constructor and injects its
 * members through that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogSleepAudioPlayListPresenter_Factory
    implements Factory<DialogSleepAudioPlayListPresenter> {
  private final MembersInjector<DialogSleepAudioPlayListPresenter>
      dialogSleepAudioPlayListPresenterMembersInjector;

  public DialogSleepAudioPlayListPresenter_Factory(
      MembersInjector<DialogSleepAudioPlayListPresenter>
          dialogSleepAudioPlayListPresenterMembersInjector) {
    this.dialogSleepAudioPlayListPresenterMembersInjector =
        dialogSleepAudioPlayListPresenterMembersInjector;
  }

  /**
   * Creates a separate presenter on each call; nothing is shared between calls.
   */
  @Override
  public DialogSleepAudioPlayListPresenter get() {
    return MembersInjectors.injectMembers(
        dialogSleepAudioPlayListPresenterMembersInjector, new DialogSleepAudioPlayListPresenter());
  }

  /**
   * Static shorthand that returns a factory holding the given injector.
   */
  public static Factory<DialogSleepAudioPlayListPresenter> create(
      MembersInjector<DialogSleepAudioPlayListPresenter>
          dialogSleepAudioPlayListPresenterMembersInjector) {
    return new DialogSleepAudioPlayListPresenter_Factory(
        dialogSleepAudioPlayListPresenterMembersInjector);
  }
}
