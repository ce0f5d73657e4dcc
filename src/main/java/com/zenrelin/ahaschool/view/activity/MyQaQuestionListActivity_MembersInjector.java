/*
 * Injects the presenter into a MyQaQuestionListActivity through Dagger's MembersInjector contract
 * by handing its presenter provider to the shared BaseMvpActivity injector helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyQaQuestionListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQaQuestionListActivity_MembersInjector implements MembersInjector<MyQaQuestionListActivity> {
  /**
   * Supplies the presenter that goes to BaseMvpActivity_MembersInjector on each injectMembers
   * call.
   */
  private final Provider<MyQaQuestionListPresenter> presenterProvider;

  public MyQaQuestionListActivity_MembersInjector(
      Provider<MyQaQuestionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyQaQuestionListActivity> create(
      Provider<MyQaQuestionListPresenter> presenterProvider) {
    return new MyQaQuestionListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyQaQuestionListActivity instance) {
    // A null target fails at once with NullPointerException, before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
