/*
 * Dagger members injector for CourseCategoryListFragment: it holds the presenter provider from
 * construction and, in injectMembers, passes the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectPresenter, so the presenter is set before initData sends
 * its first request.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.CommonCategoryCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseCategoryListFragment_MembersInjector implements MembersInjector<CourseCategoryListFragment> {
  private final Provider<CommonCategoryCourseListPresenter> presenterProvider;

  public CourseCategoryListFragment_MembersInjector(
      Provider<CommonCategoryCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<CourseCategoryListFragment> create(
      Provider<CommonCategoryCourseListPresenter> presenterProvider) {
    return new CourseCategoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseCategoryListFragment instance) {
    // Rejects a null fragment with this message before any injection is tried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
