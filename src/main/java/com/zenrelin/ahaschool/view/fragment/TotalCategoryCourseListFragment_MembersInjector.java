/*
 * Injects a TotalCategoryCourseListFragment by setting its presenter from the held provider, using
 * the shared base-fragment helper.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.TotalCategoryCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TotalCategoryCourseListFragment_MembersInjector implements MembersInjector<TotalCategoryCourseListFragment> {
  private final Provider<TotalCategoryCourseListPresenter> presenterProvider;

  public TotalCategoryCourseListFragment_MembersInjector(
      Provider<TotalCategoryCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TotalCategoryCourseListFragment> create(
      Provider<TotalCategoryCourseListPresenter> presenterProvider) {
    return new TotalCategoryCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TotalCategoryCourseListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A null instance makes requireNonNull throw a NullPointerException with the given message
    // before any field is set.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
