/*
 * Sets the presenter on a CourseSearchResultFragment from a Provider. The constructor and create
 * only store the provider. injectMembers rejects a null fragment, then hands the fragment and the
 * provider to BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.CourseSearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseSearchResultFragment_MembersInjector implements MembersInjector<CourseSearchResultFragment> {
  private final Provider<CourseSearchResultPresenter> presenterProvider;

  public CourseSearchResultFragment_MembersInjector(
      Provider<CourseSearchResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseSearchResultFragment> create(
      Provider<CourseSearchResultPresenter> presenterProvider) {
    return new CourseSearchResultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseSearchResultFragment instance) {
    // A null fragment throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
