/*
 * Injects the presenter into a NetDiagnosisActivity for Dagger by passing its presenter provider
 * to the BaseMvpActivity injector helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.NetDiagnosisPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDiagnosisActivity_MembersInjector implements MembersInjector<NetDiagnosisActivity> {
  /**
   * Presenter source handed to BaseMvpActivity_MembersInjector each time members are injected.
   */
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
    // Injecting into null throws NullPointerException, and nothing is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
