/*
 * Dagger members injector that gives a MyCourseListFragment its presenter by passing the stored
 * provider to BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseListFragment_MembersInjector implements MembersInjector<MyCourseListFragment> {
  private final Provider<MyCourseListPresenter> presenterProvider;

  public MyCourseListFragment_MembersInjector(Provider<MyCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCourseListFragment> create(
      Provider<MyCourseListPresenter> presenterProvider) {
    return new MyCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseListFragment instance) {
    // A null target is rejected at once with NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
