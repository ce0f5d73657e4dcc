/*
 * A Dagger factory for ChildImagePresenter. Each get() call creates a new presenter, injects its
 * members through the supplied injector and returns it, and create wraps the injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChildImagePresenter_Factory implements Factory<ChildImagePresenter> {
  private final MembersInjector<ChildImagePresenter> childImagePresenterMembersInjector;

  public ChildImagePresenter_Factory(
      MembersInjector<ChildImagePresenter> childImagePresenterMembersInjector) {
    this.childImagePresenterMembersInjector = childImagePresenterMembersInjector;
  }

  @Override
  public ChildImagePresenter get() {
    // Every get() returns a separate instance with its own view state.
    return MembersInjectors.injectMembers(
        childImagePresenterMembersInjector, new ChildImagePresenter());
  }

  public static Factory<ChildImagePresenter> create(
      MembersInjector<ChildImagePresenter> childImagePresenterMembersInjector) {
    return new ChildImagePresenter_Factory(childImagePresenterMembersInjector);
  }
}
