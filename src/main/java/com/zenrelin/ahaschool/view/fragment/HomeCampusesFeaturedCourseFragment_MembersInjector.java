/*
 * Dagger members injector for the fragment. create wraps a presenter provider. injectMembers
 * rejects a null instance with NullPointerException, then delegates to the base fragment injector,
 * which sets the presenter from that provider. The fragment's initInject reaches this through the
 * fragment component.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeCampusesFeaturedCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCampusesFeaturedCourseFragment_MembersInjector implements MembersInjector<HomeCampusesFeaturedCourseFragment> {
  private final Provider<HomeCampusesFeaturedCoursePresenter> presenterProvider;

  public HomeCampusesFeaturedCourseFragment_MembersInjector(
      Provider<HomeCampusesFeaturedCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCampusesFeaturedCourseFragment> create(
      Provider<HomeCampusesFeaturedCoursePresenter> presenterProvider) {
    return new HomeCampusesFeaturedCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCampusesFeaturedCourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseMvpFragment, so that class's injector does the
    // assignment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
