/*
 * Injects the presenter into HomeCampusesFragment through Dagger's MembersInjector. It rejects a
 * null instance with a NullPointerException.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HomeCampusesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCampusesFragment_MembersInjector implements MembersInjector<HomeCampusesFragment> {
  private final Provider<HomeCampusesPresenter> presenterProvider;

  public HomeCampusesFragment_MembersInjector(Provider<HomeCampusesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCampusesFragment> create(
      Provider<HomeCampusesPresenter> presenterProvider) {
    return new HomeCampusesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCampusesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector, because the presenter field is declared in
    // BaseMvpFragment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
