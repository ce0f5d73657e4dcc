/*
 * Supplies SchoolbagFragment with its presenter through Dagger: create wraps a Provider of
 * SchoolbagPresenter, and injectMembers hands that provider to the shared base-fragment injector
 * for the given fragment.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.SchoolbagPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SchoolbagFragment_MembersInjector implements MembersInjector<SchoolbagFragment> {
  private final Provider<SchoolbagPresenter> presenterProvider;

  public SchoolbagFragment_MembersInjector(Provider<SchoolbagPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SchoolbagFragment> create(
      Provider<SchoolbagPresenter> presenterProvider) {
    return new SchoolbagFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SchoolbagFragment instance) {
    // A null fragment fails at once with this message, before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
