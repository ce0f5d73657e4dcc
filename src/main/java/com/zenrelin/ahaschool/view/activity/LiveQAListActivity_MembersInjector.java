/*
 * Dagger members injector for LiveQAListActivity. It wraps a presenter Provider, and when
 * injectMembers runs it passes the activity to BaseMvpActivity's injector so the inherited
 * presenter field is set.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.LiveQAListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveQAListActivity_MembersInjector
    implements MembersInjector<LiveQAListActivity> {
  private final Provider<LiveQAListPresenter> presenterProvider;

  public LiveQAListActivity_MembersInjector(Provider<LiveQAListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveQAListActivity> create(
      Provider<LiveQAListPresenter> presenterProvider) {
    return new LiveQAListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveQAListActivity instance) {
    // A null activity is rejected with NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
