/*
 * Fills in the presenter of a NewLaunchAdFragment from the Provider given at construction, handing
 * the assignment to the base MVP fragment injector. create is a static factory that builds the
 * same injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.LaunchAdPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewLaunchAdFragment_MembersInjector implements MembersInjector<NewLaunchAdFragment> {
  private final Provider<LaunchAdPresenter> presenterProvider;

  public NewLaunchAdFragment_MembersInjector(Provider<LaunchAdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLaunchAdFragment> create(
      Provider<LaunchAdPresenter> presenterProvider) {
    return new NewLaunchAdFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewLaunchAdFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message, before the
    // base injector is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
