/*
 * Dagger members injector for QaQuestionDetailFragment. create wraps a presenter Provider, and
 * injectMembers hands that provider to the base fragment's injector, so the presenter is supplied
 * through the shared base-class injection.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.QaQuestionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QaQuestionDetailFragment_MembersInjector implements MembersInjector<QaQuestionDetailFragment> {
  private final Provider<QaQuestionDetailPresenter> presenterProvider;

  public QaQuestionDetailFragment_MembersInjector(
      Provider<QaQuestionDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QaQuestionDetailFragment> create(
      Provider<QaQuestionDetailPresenter> presenterProvider) {
    return new QaQuestionDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QaQuestionDetailFragment instance) {
    // A null instance fails at once with a NullPointerException, before any injection is
    // attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
