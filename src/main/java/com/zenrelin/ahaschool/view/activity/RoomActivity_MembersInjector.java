/*
 * Dagger MembersInjector for RoomActivity: it stores a RoomPresenter provider, and injectMembers
 * refuses a null activity with a NullPointerException before handing the activity and the provider
 * to BaseMvpActivity_MembersInjector.injectPresenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.RoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomActivity_MembersInjector implements MembersInjector<RoomActivity> {
  private final Provider<RoomPresenter> presenterProvider;

  public RoomActivity_MembersInjector(Provider<RoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector, the same as the constructor.
   */
  public static MembersInjector<RoomActivity> create(Provider<RoomPresenter> presenterProvider) {
    return new RoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
