/*
 * Gives PblGameCourseListFragment its presenter, the same PblCourseListPresenter type the parent
 * uses, by passing the stored provider to the base fragment's presenter injection. A null fragment
 * is rejected with a message first.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.PblCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PblGameCourseListFragment_MembersInjector implements MembersInjector<PblGameCourseListFragment> {
  private final Provider<PblCourseListPresenter> presenterProvider;

  public PblGameCourseListFragment_MembersInjector(
      Provider<PblCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PblGameCourseListFragment> create(
      Provider<PblCourseListPresenter> presenterProvider) {
    return new PblGameCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PblGameCourseListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
