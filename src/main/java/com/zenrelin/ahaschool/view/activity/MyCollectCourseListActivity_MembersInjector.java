/*
 * Dagger members injector for MyCollectCourseListActivity. It rejects a null instance, then sets
 * the activity's presenter from the provider by delegating to the BaseMvpActivity injector, so the
 * activity has only the base presenter field to fill.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectCourseListActivity_MembersInjector implements MembersInjector<MyCollectCourseListActivity> {
  private final Provider<MyCollectCourseListPresenter> presenterProvider;

  public MyCollectCourseListActivity_MembersInjector(Provider<MyCollectCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectCourseListActivity> create(Provider<MyCollectCourseListPresenter> presenterProvider) {
    return new MyCollectCourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectCourseListActivity instance) {
    // The null check runs first, so a null instance never reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
