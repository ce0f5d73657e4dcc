/*
 * Dagger member injector for the reminder dialog: create wraps a presenter provider, and
 * injectMembers rejects a null fragment, then has the base dialog injector supply the presenter
 * from that provider.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.AbilityPlanRemindPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DialogAbilityPlanRemindFragment_MembersInjector implements MembersInjector<DialogAbilityPlanRemindFragment> {
  private final Provider<AbilityPlanRemindPresenter> presenterProvider;

  public DialogAbilityPlanRemindFragment_MembersInjector(
      Provider<AbilityPlanRemindPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogAbilityPlanRemindFragment> create(
      Provider<AbilityPlanRemindPresenter> presenterProvider) {
    return new DialogAbilityPlanRemindFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogAbilityPlanRemindFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to BaseMvpDialogFragment, so the base class's static injector
    // sets it.
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
