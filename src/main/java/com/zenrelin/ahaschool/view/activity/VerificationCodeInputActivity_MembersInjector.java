/*
 * Dagger members injector for the verification activity. create wraps a presenter provider.
 * injectMembers throws a NullPointerException for a null activity and otherwise hands the provider
 * to the base activity's injector, which sets the presenter.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.VerificationCodeInputPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeInputActivity_MembersInjector implements MembersInjector<VerificationCodeInputActivity> {
  private final Provider<VerificationCodeInputPresenter> presenterProvider;

  public VerificationCodeInputActivity_MembersInjector(
      Provider<VerificationCodeInputPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationCodeInputActivity> create(
      Provider<VerificationCodeInputPresenter> presenterProvider) {
    return new VerificationCodeInputActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerificationCodeInputActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member injected; the activity adds no injected fields of its own.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
