/*
 * A Dagger factory for DialogPostAnswerPresenter. get() creates a new presenter with the empty
 * constructor, applies the stored members injector to fill its injected members, and returns it.
 * create wraps a given injector in a new factory instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogPostAnswerPresenter_Factory implements Factory<DialogPostAnswerPresenter> {
  private final MembersInjector<DialogPostAnswerPresenter>
      dialogPostAnswerPresenterMembersInjector;

  public DialogPostAnswerPresenter_Factory(
      MembersInjector<DialogPostAnswerPresenter> dialogPostAnswerPresenterMembersInjector) {
    this.dialogPostAnswerPresenterMembersInjector = dialogPostAnswerPresenterMembersInjector;
  }

  @Override
  public DialogPostAnswerPresenter get() {
    return MembersInjectors.injectMembers(
        dialogPostAnswerPresenterMembersInjector, new DialogPostAnswerPresenter());
  }

  public static Factory<DialogPostAnswerPresenter> create(
      MembersInjector<DialogPostAnswerPresenter> dialogPostAnswerPresenterMembersInjector) {
    return new DialogPostAnswerPresenter_Factory(dialogPostAnswerPresenterMembersInjector);
  }
}
