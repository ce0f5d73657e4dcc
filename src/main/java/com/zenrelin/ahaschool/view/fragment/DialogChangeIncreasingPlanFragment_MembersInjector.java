/*
 * Fills the presenter of the increasing plan change dialog through Dagger. A presenter provider is
 * kept from creation, and injectMembers hands the dialog together with that provider to the base
 * dialog injector's injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.ChangeIncreasingPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogChangeIncreasingPlanFragment_MembersInjector implements MembersInjector<DialogChangeIncreasingPlanFragment> {
  private final Provider<ChangeIncreasingPlanPresenter> presenterProvider;

  public DialogChangeIncreasingPlanFragment_MembersInjector(
      Provider<ChangeIncreasingPlanPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogChangeIncreasingPlanFragment> create(
      Provider<ChangeIncreasingPlanPresenter> presenterProvider) {
    return new DialogChangeIncreasingPlanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogChangeIncreasingPlanFragment instance) {
    // Null input is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
