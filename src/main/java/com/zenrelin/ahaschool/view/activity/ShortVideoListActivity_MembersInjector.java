/*
 * Injects the presenter into a ShortVideoListActivity for Dagger by passing the stored provider to
 * the BaseMvpActivity injector helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ShortVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListActivity_MembersInjector implements MembersInjector<ShortVideoListActivity> {
  /**
   * Presenter source forwarded to the helper each time members are injected.
   */
  private final Provider<ShortVideoPresenter> presenterProvider;

  public ShortVideoListActivity_MembersInjector(Provider<ShortVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortVideoListActivity> create(
      Provider<ShortVideoPresenter> presenterProvider) {
    return new ShortVideoListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListActivity instance) {
    // A null activity throws NullPointerException before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
