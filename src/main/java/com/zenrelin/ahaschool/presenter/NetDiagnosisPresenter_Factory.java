/*
 * Supplies NetDiagnosisPresenter objects for dagger. Each get() creates a new presenter with its
 * empty constructor and passes it through the stored members injector, so any field injection runs
 * before it is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetDiagnosisPresenter_Factory implements Factory<NetDiagnosisPresenter> {
  private final MembersInjector<NetDiagnosisPresenter> netDiagnosisPresenterMembersInjector;

  public NetDiagnosisPresenter_Factory(
      MembersInjector<NetDiagnosisPresenter> netDiagnosisPresenterMembersInjector) {
    this.netDiagnosisPresenterMembersInjector = netDiagnosisPresenterMembersInjector;
  }

  @Override
  public NetDiagnosisPresenter get() {
    return MembersInjectors.injectMembers(
        netDiagnosisPresenterMembersInjector, new NetDiagnosisPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<NetDiagnosisPresenter> create(
      MembersInjector<NetDiagnosisPresenter> netDiagnosisPresenterMembersInjector) {
    return new NetDiagnosisPresenter_Factory(netDiagnosisPresenterMembersInjector);
  }
}
