/*
 * Injects the presenter into a MyCollectCourseListFragment: injectMembers hands presenterProvider
 * to the base fragment's injector for each fragment, and the static create gives the same result
 * as calling the constructor.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCollectCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectCourseListFragment_MembersInjector implements MembersInjector<MyCollectCourseListFragment> {
  /**
   * Stored once and reused for every fragment this injector fills.
   */
  private final Provider<MyCollectCourseListPresenter> presenterProvider;

  public MyCollectCourseListFragment_MembersInjector(
      Provider<MyCollectCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectCourseListFragment> create(
      Provider<MyCollectCourseListPresenter> presenterProvider) {
    return new MyCollectCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectCourseListFragment instance) {
    // A null fragment ends in a NullPointerException before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
