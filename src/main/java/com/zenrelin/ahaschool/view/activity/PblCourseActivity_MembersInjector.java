/*
 * Dagger members injector for PblCourseActivity. It keeps a presenter provider and, on
 * injectMembers, passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so presenter injection for this screen goes
 * through the base MVP injector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.PblCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PblCourseActivity_MembersInjector implements MembersInjector<PblCourseActivity> {
  private final Provider<PblCoursePresenter> presenterProvider;

  public PblCourseActivity_MembersInjector(Provider<PblCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PblCourseActivity> create(
      Provider<PblCoursePresenter> presenterProvider) {
    return new PblCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PblCourseActivity instance) {
    // A null activity is rejected with an explicit NullPointerException before anything is handed
    // to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
