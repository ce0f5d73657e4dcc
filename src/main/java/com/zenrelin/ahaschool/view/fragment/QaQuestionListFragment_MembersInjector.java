/*
 * Puts the presenter into a QaQuestionListFragment. It keeps a Provider for the presenter type,
 * and injectMembers passes the fragment and that Provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.QaQuestionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaQuestionListFragment_MembersInjector implements MembersInjector<QaQuestionListFragment> {
  private final Provider<QaQuestionListPresenter> presenterProvider;

  public QaQuestionListFragment_MembersInjector(Provider<QaQuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<QaQuestionListFragment> create(Provider<QaQuestionListPresenter> presenterProvider) {
    return new QaQuestionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QaQuestionListFragment instance) {
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
