/*
 * Dagger factory that creates AccountBindCourseListPresenter instances and passes each one through
 * the members injector it was built with.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountBindCourseListPresenter_Factory implements Factory<AccountBindCourseListPresenter> {
  private final MembersInjector<AccountBindCourseListPresenter> accountBindCourseListPresenterMembersInjector;

  public AccountBindCourseListPresenter_Factory(
      MembersInjector<AccountBindCourseListPresenter> accountBindCourseListPresenterMembersInjector) {
    this.accountBindCourseListPresenterMembersInjector = accountBindCourseListPresenterMembersInjector;
  }

  @Override
  public AccountBindCourseListPresenter get() {
    // A new presenter is built on every call, and the injector fills its injectable members before
    // it is returned.
    return MembersInjectors.injectMembers(
        accountBindCourseListPresenterMembersInjector, new AccountBindCourseListPresenter());
  }

  public static Factory<AccountBindCourseListPresenter> create(
      MembersInjector<AccountBindCourseListPresenter> accountBindCourseListPresenterMembersInjector) {
    // Static entry point that wraps the injector in a new factory.
    return new AccountBindCourseListPresenter_Factory(accountBindCourseListPresenterMembersInjector);
  }
}
