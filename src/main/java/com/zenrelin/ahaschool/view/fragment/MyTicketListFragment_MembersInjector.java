/*
 * Dagger members injector that sets the fragment's presenter from a Provider by handing it to the
 * base fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyTicketListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketListFragment_MembersInjector implements MembersInjector<MyTicketListFragment> {
  private final Provider<MyTicketListPresenter> presenterProvider;

  public MyTicketListFragment_MembersInjector(
      Provider<MyTicketListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketListFragment> create(
      Provider<MyTicketListPresenter> presenterProvider) {
    return new MyTicketListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketListFragment instance) {
    // A null target is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection goes through the base class's static helper with the same provider.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
