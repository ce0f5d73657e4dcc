/*
 * Dagger factory that creates AssignmentListPresenter instances and hands each new one to the
 * stored members injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AssignmentListPresenter_Factory implements Factory<AssignmentListPresenter> {
  private final MembersInjector<AssignmentListPresenter> assignmentListPresenterMembersInjector;

  public AssignmentListPresenter_Factory(
      MembersInjector<AssignmentListPresenter> assignmentListPresenterMembersInjector) {
    this.assignmentListPresenterMembersInjector = assignmentListPresenterMembersInjector;
  }

  @Override
  public AssignmentListPresenter get() {
    // A fresh presenter is built per call, with its injectable members filled in before return.
    return MembersInjectors.injectMembers(
        assignmentListPresenterMembersInjector, new AssignmentListPresenter());
  }

  public static Factory<AssignmentListPresenter> create(
      MembersInjector<AssignmentListPresenter> assignmentListPresenterMembersInjector) {
    // Static entry point that wraps the given injector in a new factory.
    return new AssignmentListPresenter_Factory(assignmentListPresenterMembersInjector);
  }
}
