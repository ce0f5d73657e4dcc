/*
 * Provides CheckPlanPointListPresenter to Dagger. On each get it builds a presenter with the
 * no-argument constructor and injects its members through the injector given to create or to the
 * constructor. Every call yields a separate presenter.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckPlanPointListPresenter_Factory implements Factory<CheckPlanPointListPresenter> {
  private final MembersInjector<CheckPlanPointListPresenter> checkPlanPointListPresenterMembersInjector;

  public CheckPlanPointListPresenter_Factory(MembersInjector<CheckPlanPointListPresenter> checkPlanPointListPresenterMembersInjector) {
    this.checkPlanPointListPresenterMembersInjector = checkPlanPointListPresenterMembersInjector;
  }

  @Override
  public CheckPlanPointListPresenter get() {
    return MembersInjectors.injectMembers(checkPlanPointListPresenterMembersInjector, new CheckPlanPointListPresenter());
  }

  public static Factory<CheckPlanPointListPresenter> create(MembersInjector<CheckPlanPointListPresenter> checkPlanPointListPresenterMembersInjector) {
    return new CheckPlanPointListPresenter_Factory(checkPlanPointListPresenterMembersInjector);
  }
}
