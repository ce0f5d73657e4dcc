/*
 * Injects the presenter into an AccountBindCourseListActivity as a Dagger MembersInjector. The
 * constructor and the static create factory only store the presenter Provider. injectMembers
 * throws a NullPointerException for a null activity. Otherwise it passes the activity and the
 * Provider to the base MVP activity's injectPresenter helper, so this class holds no injection
 * logic of its own.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AccountBindCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindCourseListActivity_MembersInjector
    implements MembersInjector<AccountBindCourseListActivity> {
  private final Provider<AccountBindCourseListPresenter> presenterProvider;

  public AccountBindCourseListActivity_MembersInjector(
      Provider<AccountBindCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountBindCourseListActivity> create(
      Provider<AccountBindCourseListPresenter> presenterProvider) {
    return new AccountBindCourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountBindCourseListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.<AccountBindCourseListPresenter>injectPresenter(
        instance, presenterProvider);
  }
}
