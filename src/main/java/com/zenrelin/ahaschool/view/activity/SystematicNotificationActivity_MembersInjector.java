/*
 * Injects SystematicNotificationActivity via Dagger's MembersInjector, storing a single presenter
 * provider and handing it to the shared base activity helper whenever an activity is injected.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.SystematicNotificationPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SystematicNotificationActivity_MembersInjector
    implements MembersInjector<SystematicNotificationActivity> {
  /**
   * Set in the constructor and kept for every later injection.
   */
  private final Provider<SystematicNotificationPresenter> presenterProvider;

  public SystematicNotificationActivity_MembersInjector(
      Provider<SystematicNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SystematicNotificationActivity> create(
      Provider<SystematicNotificationPresenter> presenterProvider) {
    return new SystematicNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SystematicNotificationActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before the helper is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is forwarded as is.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
