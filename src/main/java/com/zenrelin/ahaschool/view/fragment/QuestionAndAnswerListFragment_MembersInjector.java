/*
 * Dagger members injector that fills in the fragment's presenter from a Provider. It delegates the
 * field assignment to the base fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.QuestionAndAnswerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAndAnswerListFragment_MembersInjector implements MembersInjector<QuestionAndAnswerListFragment> {
  private final Provider<QuestionAndAnswerListPresenter> presenterProvider;

  public QuestionAndAnswerListFragment_MembersInjector(
      Provider<QuestionAndAnswerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QuestionAndAnswerListFragment> create(
      Provider<QuestionAndAnswerListPresenter> presenterProvider) {
    return new QuestionAndAnswerListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerListFragment instance) {
    // A null fragment fails at once with a clear message instead of failing inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in the base class, so its injector performs the assignment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
