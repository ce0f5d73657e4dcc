/*
 * Injects the presenter into a MyCourseListActivity, using the provider given when the injector
 * was created; a null activity is rejected with a NullPointerException.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyCourseListActivity_MembersInjector implements MembersInjector<MyCourseListActivity> {
  private final Provider<MyCourseListPresenter> presenterProvider;

  public MyCourseListActivity_MembersInjector(Provider<MyCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCourseListActivity> create(
      Provider<MyCourseListPresenter> presenterProvider) {
    return new MyCourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Hands the provider, not a fetched presenter, to the base activity's injector, which performs
    // the assignment.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
