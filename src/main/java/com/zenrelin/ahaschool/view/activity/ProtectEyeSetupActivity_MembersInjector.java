/*
 * Injects ProtectEyeSetupActivity via Dagger's MembersInjector: a presenter provider is stored
 * once and passed to the base activity helper on each injectMembers call.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ProtectEyeSetupPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ProtectEyeSetupActivity_MembersInjector
    implements MembersInjector<ProtectEyeSetupActivity> {
  /**
   * Shared by all injections done by this injector.
   */
  private final Provider<ProtectEyeSetupPresenter> presenterProvider;

  public ProtectEyeSetupActivity_MembersInjector(
      Provider<ProtectEyeSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProtectEyeSetupActivity> create(
      Provider<ProtectEyeSetupPresenter> presenterProvider) {
    return new ProtectEyeSetupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProtectEyeSetupActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Whether the provider is asked for a presenter is up to the helper, not this class.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
