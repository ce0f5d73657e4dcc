package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.presenter.NetDiagnosisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector generated for the older NetDiagnosisActivity, which had a presenter; the screen
 * has none now, so nothing is injected.
 */
public final class NetDiagnosisActivity_MembersInjector implements MembersInjector<NetDiagnosisActivity> {
  private final Provider<NetDiagnosisPresenter> presenterProvider;

  public NetDiagnosisActivity_MembersInjector(Provider<NetDiagnosisPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NetDiagnosisActivity> create(
      Provider<NetDiagnosisPresenter> presenterProvider) {
    return new NetDiagnosisActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NetDiagnosisActivity instance) {
    // A null activity is rejected at once, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The screen has no presenter any more: nothing is injected.
  }
}
