/*
 * Supplies MyTicketListPresenter objects for dagger. Each get() builds a new presenter with its
 * no-argument constructor, then runs the stored members injector on it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyTicketListPresenter_Factory implements Factory<MyTicketListPresenter> {
  private final MembersInjector<MyTicketListPresenter> myTicketListPresenterMembersInjector;

  public MyTicketListPresenter_Factory(
      MembersInjector<MyTicketListPresenter> myTicketListPresenterMembersInjector) {
    this.myTicketListPresenterMembersInjector = myTicketListPresenterMembersInjector;
  }

  @Override
  public MyTicketListPresenter get() {
    return MembersInjectors.injectMembers(
        myTicketListPresenterMembersInjector, new MyTicketListPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<MyTicketListPresenter> create(
      MembersInjector<MyTicketListPresenter> myTicketListPresenterMembersInjector) {
    return new MyTicketListPresenter_Factory(myTicketListPresenterMembersInjector);
  }
}
