/*
 * Supplies ParentsCenterPresenter objects for dagger. Each get() call builds a new presenter with
 * its no-argument constructor and runs the stored members injector on it, so injected fields are
 * set before the caller receives it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ParentsCenterPresenter_Factory implements Factory<ParentsCenterPresenter> {
  private final MembersInjector<ParentsCenterPresenter> parentsCenterPresenterMembersInjector;

  public ParentsCenterPresenter_Factory(
      MembersInjector<ParentsCenterPresenter> parentsCenterPresenterMembersInjector) {
    this.parentsCenterPresenterMembersInjector = parentsCenterPresenterMembersInjector;
  }

  @Override
  public ParentsCenterPresenter get() {
    return MembersInjectors.injectMembers(
        parentsCenterPresenterMembersInjector, new ParentsCenterPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<ParentsCenterPresenter> create(
      MembersInjector<ParentsCenterPresenter> parentsCenterPresenterMembersInjector) {
    return new ParentsCenterPresenter_Factory(parentsCenterPresenterMembersInjector);
  }
}
