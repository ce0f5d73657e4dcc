/*
 * Dagger members injector for ParentCenterActivity that keeps a provider of its presenter.
 * injectMembers throws a NullPointerException for a null activity. Otherwise it delegates to the
 * base activity injector, which sets the inherited presenter field from that provider. create is a
 * static factory around the constructor.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ParentCenterPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ParentCenterActivity_MembersInjector implements MembersInjector<ParentCenterActivity> {
  private final Provider<ParentCenterPresenter> presenterProvider;

  public ParentCenterActivity_MembersInjector(Provider<ParentCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentCenterActivity> create(
      Provider<ParentCenterPresenter> presenterProvider) {
    return new ParentCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentCenterActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
