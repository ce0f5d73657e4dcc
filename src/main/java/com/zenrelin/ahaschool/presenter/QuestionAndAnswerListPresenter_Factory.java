/*
 * Dagger Factory for QuestionAndAnswerListPresenter. Each get() creates a new presenter through
 * its no-argument constructor, passes it through the stored MembersInjector and returns the
 * injected instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuestionAndAnswerListPresenter_Factory implements Factory<QuestionAndAnswerListPresenter> {
  /**
   * Held for the factory's whole life and applied to every presenter that get() returns.
   */
  private final MembersInjector<QuestionAndAnswerListPresenter>
      questionAndAnswerListPresenterMembersInjector;

  public QuestionAndAnswerListPresenter_Factory(
      MembersInjector<QuestionAndAnswerListPresenter>
          questionAndAnswerListPresenterMembersInjector) {
    this.questionAndAnswerListPresenterMembersInjector =
        questionAndAnswerListPresenterMembersInjector;
  }

  @Override
  public QuestionAndAnswerListPresenter get() {
    return MembersInjectors.injectMembers(
        questionAndAnswerListPresenterMembersInjector, new QuestionAndAnswerListPresenter());
  }

  /**
   * Static helper that returns a new factory around the given injector.
   */
  public static Factory<QuestionAndAnswerListPresenter> create(
      MembersInjector<QuestionAndAnswerListPresenter>
          questionAndAnswerListPresenterMembersInjector) {
    return new QuestionAndAnswerListPresenter_Factory(
        questionAndAnswerListPresenterMembersInjector);
  }
}
