/*
 * Builds ProtectEyeSetupPresenter for Dagger. Each get constructs a new presenter and runs the
 * held members injector on it, which is where any injected fields are set, including inherited
 * ones. create wraps the injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProtectEyeSetupPresenter_Factory implements Factory<ProtectEyeSetupPresenter> {
  private final MembersInjector<ProtectEyeSetupPresenter> protectEyeSetupPresenterMembersInjector;

  public ProtectEyeSetupPresenter_Factory(MembersInjector<ProtectEyeSetupPresenter> protectEyeSetupPresenterMembersInjector) {
    this.protectEyeSetupPresenterMembersInjector = protectEyeSetupPresenterMembersInjector;
  }

  @Override
  public ProtectEyeSetupPresenter get() {
    return MembersInjectors.injectMembers(protectEyeSetupPresenterMembersInjector, new ProtectEyeSetupPresenter());
  }

  public static Factory<ProtectEyeSetupPresenter> create(MembersInjector<ProtectEyeSetupPresenter> protectEyeSetupPresenterMembersInjector) {
    return new ProtectEyeSetupPresenter_Factory(protectEyeSetupPresenterMembersInjector);
  }
}
