/*
 * Dagger factory for AskQuestionPresenter that builds each instance with its constructor and then
 * runs the stored members injector on it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AskQuestionPresenter_Factory implements Factory<AskQuestionPresenter> {
  private final MembersInjector<AskQuestionPresenter> askQuestionPresenterMembersInjector;

  public AskQuestionPresenter_Factory(
      MembersInjector<AskQuestionPresenter> askQuestionPresenterMembersInjector) {
    this.askQuestionPresenterMembersInjector = askQuestionPresenterMembersInjector;
  }

  @Override
  public AskQuestionPresenter get() {
    // Every call yields a newly constructed presenter after member injection.
    return MembersInjectors.injectMembers(
        askQuestionPresenterMembersInjector, new AskQuestionPresenter());
  }

  public static Factory<AskQuestionPresenter> create(
      MembersInjector<AskQuestionPresenter> askQuestionPresenterMembersInjector) {
    return new AskQuestionPresenter_Factory(askQuestionPresenterMembersInjector);
  }
}
