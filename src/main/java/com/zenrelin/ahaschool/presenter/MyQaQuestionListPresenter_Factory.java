/*
 * Supplies MyQaQuestionListPresenter objects for dagger. Each get() constructs a new presenter
 * with its empty constructor and runs the stored members injector on it, so injected fields are
 * set before it is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyQaQuestionListPresenter_Factory
    implements Factory<MyQaQuestionListPresenter> {
  private final MembersInjector<MyQaQuestionListPresenter> myQaQuestionListPresenterMembersInjector;

  public MyQaQuestionListPresenter_Factory(
      MembersInjector<MyQaQuestionListPresenter> myQaQuestionListPresenterMembersInjector) {
    this.myQaQuestionListPresenterMembersInjector =
        myQaQuestionListPresenterMembersInjector;
  }

  @Override
  public MyQaQuestionListPresenter get() {
    return MembersInjectors.injectMembers(
        myQaQuestionListPresenterMembersInjector, new MyQaQuestionListPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<MyQaQuestionListPresenter> create(
      MembersInjector<MyQaQuestionListPresenter>
          myQaQuestionListPresenterMembersInjector) {
    return new MyQaQuestionListPresenter_Factory(
        myQaQuestionListPresenterMembersInjector);
  }
}
