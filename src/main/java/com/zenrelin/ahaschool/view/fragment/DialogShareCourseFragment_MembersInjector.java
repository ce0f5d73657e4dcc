/*
 * Sets up a DialogShareCourseFragment's DialogSharePresenter from a Dagger Provider. create or the
 * constructor stores the provider, and injectMembers passes the instance and provider to
 * BaseMvpDialogFragment_MembersInjector.injectPresenter, so this dialog's presenter goes through
 * the same base-class path as DialogGiftFragment's.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogSharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Building the injector does not obtain a DialogSharePresenter; the provider is only kept until
 * injectMembers passes it to the base injector.
 */
public final class DialogShareCourseFragment_MembersInjector
    implements MembersInjector<DialogShareCourseFragment> {
  private final Provider<DialogSharePresenter> presenterProvider;

  public DialogShareCourseFragment_MembersInjector(
      Provider<DialogSharePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogShareCourseFragment> create(
      Provider<DialogSharePresenter> presenterProvider) {
    return new DialogShareCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogShareCourseFragment instance) {
    // A null instance is rejected with a NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
