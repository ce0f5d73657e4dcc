/*
 * Dagger factory that builds a new ChooseAgePresenter on each get() and runs the supplied members
 * injector over it before handing it out. The static create method only wraps the constructor.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseAgePresenter_Factory implements Factory<ChooseAgePresenter> {
  private final MembersInjector<ChooseAgePresenter> chooseAgePresenterMembersInjector;

  public ChooseAgePresenter_Factory(
      MembersInjector<ChooseAgePresenter> chooseAgePresenterMembersInjector) {
    this.chooseAgePresenterMembersInjector = chooseAgePresenterMembersInjector;
  }

  @Override
  public ChooseAgePresenter get() {
    // Each call constructs a separate instance. Any sharing has to come from the component's
    // scoping.
    return MembersInjectors.injectMembers(
        chooseAgePresenterMembersInjector, new ChooseAgePresenter());
  }

  public static Factory<ChooseAgePresenter> create(
      MembersInjector<ChooseAgePresenter> chooseAgePresenterMembersInjector) {
    return new ChooseAgePresenter_Factory(chooseAgePresenterMembersInjector);
  }
}
