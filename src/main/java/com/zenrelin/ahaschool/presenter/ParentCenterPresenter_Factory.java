/*
 * Creates ParentCenterPresenter instances for Dagger. Each one is built new, and the held members
 * injector runs on it before it is returned. create wraps a given injector in this factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ParentCenterPresenter_Factory implements Factory<ParentCenterPresenter> {
  /**
   * Set once in the constructor and applied to every presenter built.
   */
  private final MembersInjector<ParentCenterPresenter> parentCenterPresenterMembersInjector;

  public ParentCenterPresenter_Factory(
      MembersInjector<ParentCenterPresenter> parentCenterPresenterMembersInjector) {
    this.parentCenterPresenterMembersInjector = parentCenterPresenterMembersInjector;
  }

  @Override
  public ParentCenterPresenter get() {
    return MembersInjectors.injectMembers(
        parentCenterPresenterMembersInjector, new ParentCenterPresenter());
  }

  public static Factory<ParentCenterPresenter> create(
      MembersInjector<ParentCenterPresenter> parentCenterPresenterMembersInjector) {
    return new ParentCenterPresenter_Factory(parentCenterPresenterMembersInjector);
  }
}
