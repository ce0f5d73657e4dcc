/*
 * Dagger factory: each get() builds a new QaQuestionDetailPresenter with its no-argument
 * constructor and runs the stored members injector on it before returning it, so no instance is
 * shared between calls.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QaQuestionDetailPresenter_Factory implements Factory<QaQuestionDetailPresenter> {
  /**
   * Fills the presenter's injected members; it is given once at construction and reused for every
   * instance.
   */
  private final MembersInjector<QaQuestionDetailPresenter>
      qaQuestionDetailPresenterMembersInjector;

  public QaQuestionDetailPresenter_Factory(
      MembersInjector<QaQuestionDetailPresenter> qaQuestionDetailPresenterMembersInjector) {
    this.qaQuestionDetailPresenterMembersInjector = qaQuestionDetailPresenterMembersInjector;
  }

  @Override
  public QaQuestionDetailPresenter get() {
    return MembersInjectors.injectMembers(
        qaQuestionDetailPresenterMembersInjector, new QaQuestionDetailPresenter());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<QaQuestionDetailPresenter> create(
      MembersInjector<QaQuestionDetailPresenter> qaQuestionDetailPresenterMembersInjector) {
    return new QaQuestionDetailPresenter_Factory(qaQuestionDetailPresenterMembersInjector);
  }
}
