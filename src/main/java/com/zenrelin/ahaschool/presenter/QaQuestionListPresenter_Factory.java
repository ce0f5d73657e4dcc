/*
 * Dagger factory: get() creates a new QaQuestionListPresenter each time and applies the held
 * members injector to it before handing it out.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QaQuestionListPresenter_Factory implements Factory<QaQuestionListPresenter> {
  /**
   * Injects the presenter's members; it is set once when the factory is built and shared by every
   * presenter it creates.
   */
  private final MembersInjector<QaQuestionListPresenter> qaQuestionListPresenterMembersInjector;

  public QaQuestionListPresenter_Factory(
      MembersInjector<QaQuestionListPresenter> qaQuestionListPresenterMembersInjector) {
    this.qaQuestionListPresenterMembersInjector = qaQuestionListPresenterMembersInjector;
  }

  @Override
  public QaQuestionListPresenter get() {
    return MembersInjectors.injectMembers(
        qaQuestionListPresenterMembersInjector, new QaQuestionListPresenter());
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static Factory<QaQuestionListPresenter> create(
      MembersInjector<QaQuestionListPresenter> qaQuestionListPresenterMembersInjector) {
    return new QaQuestionListPresenter_Factory(qaQuestionListPresenterMembersInjector);
  }
}
