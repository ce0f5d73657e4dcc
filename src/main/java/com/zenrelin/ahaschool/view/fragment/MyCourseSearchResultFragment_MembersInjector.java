/*
 * Dagger members injector that gives a MyCourseSearchResultFragment its presenter through
 * BaseMvpFragment_MembersInjector.injectPresenter, using the provider passed to the constructor or
 * to create.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCourseSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCourseSearchResultFragment_MembersInjector
    implements MembersInjector<MyCourseSearchResultFragment> {
  private final Provider<MyCourseSearchResultPresenter> presenterProvider;

  public MyCourseSearchResultFragment_MembersInjector(
      Provider<MyCourseSearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCourseSearchResultFragment> create(
      Provider<MyCourseSearchResultPresenter> presenterProvider) {
    return new MyCourseSearchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCourseSearchResultFragment instance) {
    // Injecting into null fails right away with a NullPointerException rather than later inside
    // injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
