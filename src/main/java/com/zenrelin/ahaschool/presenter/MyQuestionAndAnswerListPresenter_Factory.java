/*
 * Dagger Factory for MyQuestionAndAnswerListPresenter. The MembersInjector given to create() or to
 * the constructor is kept in a final field. Every get() builds a new presenter with its
 * no-argument constructor and returns it once that injector has filled its members.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyQuestionAndAnswerListPresenter_Factory implements Factory<MyQuestionAndAnswerListPresenter> {
  private final MembersInjector<MyQuestionAndAnswerListPresenter>
      myQuestionAndAnswerListPresenterMembersInjector;

  public MyQuestionAndAnswerListPresenter_Factory(
      MembersInjector<MyQuestionAndAnswerListPresenter>
          myQuestionAndAnswerListPresenterMembersInjector) {
    this.myQuestionAndAnswerListPresenterMembersInjector =
        myQuestionAndAnswerListPresenterMembersInjector;
  }

  @Override
  public MyQuestionAndAnswerListPresenter get() {
    return MembersInjectors.injectMembers(
        myQuestionAndAnswerListPresenterMembersInjector, new MyQuestionAndAnswerListPresenter());
  }

  /**
   * Gives the same result as the constructor, typed as the Factory interface.
   */
  public static Factory<MyQuestionAndAnswerListPresenter> create(
      MembersInjector<MyQuestionAndAnswerListPresenter>
          myQuestionAndAnswerListPresenterMembersInjector) {
    return new MyQuestionAndAnswerListPresenter_Factory(
        myQuestionAndAnswerListPresenterMembersInjector);
  }
}
