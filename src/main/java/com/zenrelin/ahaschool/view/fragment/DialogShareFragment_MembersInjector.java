/*
 * Sets up a DialogShareFragment's DialogSharePresenter from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers passes the instance and provider to
 * BaseMvpDialogFragment_MembersInjector.injectPresenter. The presenter type matches the one used
 * for DialogShareCourseFragment.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Building the injector obtains no presenter; the provider is stored and passed on only when
 * injectMembers runs.
 */
public final class DialogShareFragment_MembersInjector implements MembersInjector<DialogShareFragment> {
  private final Provider<DialogSharePresenter> presenterProvider;

  public DialogShareFragment_MembersInjector(Provider<DialogSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogShareFragment> create(
      Provider<DialogSharePresenter> presenterProvider) {
    return new DialogShareFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogShareFragment instance) {
    // A null target fails at once with a NullPointerException, so the base injector never gets a
    // null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
