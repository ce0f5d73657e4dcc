/*
 * A Dagger factory for CheckPlanRecordPresenter. Each get() constructs a new presenter, applies
 * the held members injector to it and returns it, and create builds a factory around a given
 * injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckPlanRecordPresenter_Factory implements Factory<CheckPlanRecordPresenter> {
  private final MembersInjector<CheckPlanRecordPresenter> checkPlanRecordPresenterMembersInjector;

  public CheckPlanRecordPresenter_Factory(
      MembersInjector<CheckPlanRecordPresenter> checkPlanRecordPresenterMembersInjector) {
    this.checkPlanRecordPresenterMembersInjector = checkPlanRecordPresenterMembersInjector;
  }

  @Override
  public CheckPlanRecordPresenter get() {
    // No caching is done here: every get() returns a distinct, freshly injected presenter.
    return MembersInjectors.injectMembers(
        checkPlanRecordPresenterMembersInjector, new CheckPlanRecordPresenter());
  }

  public static Factory<CheckPlanRecordPresenter> create(
      MembersInjector<CheckPlanRecordPresenter> checkPlanRecordPresenterMembersInjector) {
    return new CheckPlanRecordPresenter_Factory(checkPlanRecordPresenterMembersInjector);
  }
}
