/*
 * Dagger MembersInjector for MyQuestionAndAnswerListActivity: it holds a provider of the list
 * presenter and, when injectMembers is called, throws a NullPointerException for a null activity,
 * otherwise passing the activity and the provider to
 * BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyQuestionAndAnswerListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuestionAndAnswerListActivity_MembersInjector implements MembersInjector<MyQuestionAndAnswerListActivity> {
  private final Provider<MyQuestionAndAnswerListPresenter> presenterProvider;

  public MyQuestionAndAnswerListActivity_MembersInjector(
      Provider<MyQuestionAndAnswerListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that builds an injector around the given provider, the same as calling the
   * constructor.
   */
  public static MembersInjector<MyQuestionAndAnswerListActivity> create(
      Provider<MyQuestionAndAnswerListPresenter> presenterProvider) {
    return new MyQuestionAndAnswerListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyQuestionAndAnswerListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
