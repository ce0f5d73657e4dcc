/*
 * Injects CheckPlanPointListActivity through Dagger's MembersInjector: the constructor keeps one
 * presenter provider, and each injectMembers call hands it to the base activity helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CheckPlanPointListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckPlanPointListActivity_MembersInjector
    implements MembersInjector<CheckPlanPointListActivity> {
  /**
   * Never reassigned, so every injection uses the same provider.
   */
  private final Provider<CheckPlanPointListPresenter> presenterProvider;

  public CheckPlanPointListActivity_MembersInjector(
      Provider<CheckPlanPointListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckPlanPointListActivity> create(
      Provider<CheckPlanPointListPresenter> presenterProvider) {
    return new CheckPlanPointListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPlanPointListActivity instance) {
    // Rejects a null activity with a NullPointerException carrying this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Delegates to the base helper with the provider itself.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
