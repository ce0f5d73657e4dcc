/*
 * Dagger members injector for CommonCategoryCourseListFragment: it keeps the presenter provider it
 * was created with and, on injectMembers, hands the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectPresenter, which sets the presenter the fragment's load
 * methods call.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CommonCategoryCourseListFragment_MembersInjector implements MembersInjector<CommonCategoryCourseListFragment> {
  private final Provider<CommonCategoryCourseListPresenter> presenterProvider;

  public CommonCategoryCourseListFragment_MembersInjector(
      Provider<CommonCategoryCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same provider.
   */
  public static MembersInjector<CommonCategoryCourseListFragment> create(
      Provider<CommonCategoryCourseListPresenter> presenterProvider) {
    return new CommonCategoryCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonCategoryCourseListFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message instead of
    // failing inside the presenter injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
