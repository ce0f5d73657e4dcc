/*
 * Gives PblCourseListFragment its presenter by passing the stored provider to the base fragment's
 * presenter injection. A null fragment is rejected with a message before anything is injected.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.PblCourseListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PblCourseListFragment_MembersInjector implements MembersInjector<PblCourseListFragment> {
  private final Provider<PblCourseListPresenter> presenterProvider;

  public PblCourseListFragment_MembersInjector(Provider<PblCourseListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PblCourseListFragment> create(
      Provider<PblCourseListPresenter> presenterProvider) {
    return new PblCourseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PblCourseListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is the fragment's only injected member, so nothing beyond this call is needed.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
