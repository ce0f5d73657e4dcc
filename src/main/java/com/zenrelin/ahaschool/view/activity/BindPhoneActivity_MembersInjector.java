/*
 * Dagger members injector for BindPhoneActivity: the constructor and create only store the
 * presenter provider, and injectMembers rejects a null activity and then lets the base activity's
 * injector set the presenter from that provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {
  private final Provider<BindPhonePresenter> presenterProvider;

  public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindPhoneActivity> create(
      Provider<BindPhonePresenter> presenterProvider) {
    return new BindPhoneActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
