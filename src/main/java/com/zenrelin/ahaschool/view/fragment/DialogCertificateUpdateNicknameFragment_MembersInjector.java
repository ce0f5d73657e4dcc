/*
 * Fills the presenter of the certificate nickname update dialog through Dagger. create wraps a
 * presenter provider in a new injector, and injectMembers passes the dialog and that provider on
 * to the base dialog injector's injectPresenter, so the presenter is wired by the shared base
 * code.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.UpdateCertificateNicknamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogCertificateUpdateNicknameFragment_MembersInjector implements MembersInjector<DialogCertificateUpdateNicknameFragment> {
  private final Provider<UpdateCertificateNicknamePresenter> presenterProvider;

  public DialogCertificateUpdateNicknameFragment_MembersInjector(
      Provider<UpdateCertificateNicknamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogCertificateUpdateNicknameFragment> create(
      Provider<UpdateCertificateNicknamePresenter> presenterProvider) {
    return new DialogCertificateUpdateNicknameFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogCertificateUpdateNicknameFragment instance) {
    // A null dialog fails at once with NullPointerException, before the provider is passed
    // anywhere.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
