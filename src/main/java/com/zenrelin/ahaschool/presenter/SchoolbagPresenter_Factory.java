/*
 * Dagger factory for SchoolbagPresenter. Each get() call yields a new presenter whose members have
 * been injected.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SchoolbagPresenter_Factory implements Factory<SchoolbagPresenter> {
  private final MembersInjector<SchoolbagPresenter> schoolbagPresenterMembersInjector;

  public SchoolbagPresenter_Factory(
      MembersInjector<SchoolbagPresenter> schoolbagPresenterMembersInjector) {
    this.schoolbagPresenterMembersInjector = schoolbagPresenterMembersInjector;
  }

  @Override
  public SchoolbagPresenter get() {
    // Injection happens after construction, so fields like the batch state start empty and
    // injected dependencies are set afterward.
    return MembersInjectors.injectMembers(
        schoolbagPresenterMembersInjector, new SchoolbagPresenter());
  }

  public static Factory<SchoolbagPresenter> create(
      MembersInjector<SchoolbagPresenter> schoolbagPresenterMembersInjector) {
    return new SchoolbagPresenter_Factory(schoolbagPresenterMembersInjector);
  }
}
