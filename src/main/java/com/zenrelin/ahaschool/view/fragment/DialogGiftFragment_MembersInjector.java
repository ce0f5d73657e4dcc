/*
 * Sets up a DialogGiftFragment's presenter from a Dagger Provider. create or the constructor
 * stores the provider, and injectMembers passes the instance and provider to
 * BaseMvpDialogFragment_MembersInjector.injectPresenter. DialogGiftFragment.initInject reaches
 * this through its dialog fragment component, and that must happen before the commit button calls
 * presenter.gift.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Building the injector obtains no presenter; the provider is only stored and passed on later in
 * injectMembers.
 */
public final class DialogGiftFragment_MembersInjector implements MembersInjector<DialogGiftFragment> {
  private final Provider<DialogGiftPresenter> presenterProvider;

  public DialogGiftFragment_MembersInjector(Provider<DialogGiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogGiftFragment> create(
      Provider<DialogGiftPresenter> presenterProvider) {
    return new DialogGiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogGiftFragment instance) {
    // A null target fails at once with a NullPointerException, before anything is passed to the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
