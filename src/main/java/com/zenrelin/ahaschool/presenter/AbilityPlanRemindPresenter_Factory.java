/*
 * Dagger factory for AbilityPlanRemindPresenter. Each get builds a new presenter with its
 * no-argument constructor, runs the stored members injector on it through
 * MembersInjectors.injectMembers, and returns the injected instance. create is a static shortcut
 * for the constructor that takes that injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AbilityPlanRemindPresenter_Factory implements Factory<AbilityPlanRemindPresenter> {
  private final MembersInjector<AbilityPlanRemindPresenter>
      abilityPlanRemindPresenterMembersInjector;

  public AbilityPlanRemindPresenter_Factory(
      MembersInjector<AbilityPlanRemindPresenter> abilityPlanRemindPresenterMembersInjector) {
    this.abilityPlanRemindPresenterMembersInjector = abilityPlanRemindPresenterMembersInjector;
  }

  @Override
  public AbilityPlanRemindPresenter get() {
    return MembersInjectors.injectMembers(
        abilityPlanRemindPresenterMembersInjector, new AbilityPlanRemindPresenter());
  }

  public static Factory<AbilityPlanRemindPresenter> create(
      MembersInjector<AbilityPlanRemindPresenter> abilityPlanRemindPresenterMembersInjector) {
    return new AbilityPlanRemindPresenter_Factory(abilityPlanRemindPresenterMembersInjector);
  }
}
