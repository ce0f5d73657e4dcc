/*
 * Injects ShortVideoCollectListActivity via Dagger's MembersInjector, keeping one presenter
 * provider and forwarding it to the shared base activity helper each time an activity is injected.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ShortVideoCollectListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShortVideoCollectListActivity_MembersInjector
    implements MembersInjector<ShortVideoCollectListActivity> {
  private final Provider<ShortVideoCollectListPresenter> presenterProvider;

  public ShortVideoCollectListActivity_MembersInjector(
      Provider<ShortVideoCollectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns a new injector wrapping the given provider.
   */
  public static MembersInjector<ShortVideoCollectListActivity> create(
      Provider<ShortVideoCollectListPresenter> presenterProvider) {
    return new ShortVideoCollectListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoCollectListActivity instance) {
    // Null activities are rejected with a NullPointerException before any delegation.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Passes the provider, not a presenter.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
