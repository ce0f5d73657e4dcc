/*
 * Sets the presenter on a DialogReportFragment from a provider, handing the work to the base
 * dialog fragment's presenter injector; a null instance throws NullPointerException.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogReportFragment_MembersInjector implements MembersInjector<DialogReportFragment> {
  private final Provider<DialogReportPresenter> presenterProvider;

  public DialogReportFragment_MembersInjector(Provider<DialogReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogReportFragment> create(
      Provider<DialogReportPresenter> presenterProvider) {
    return new DialogReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseMvpDialogFragment, so its injector does the assignment.
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
