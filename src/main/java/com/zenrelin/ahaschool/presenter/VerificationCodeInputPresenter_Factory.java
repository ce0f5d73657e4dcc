/*
 * Supplies VerificationCodeInputPresenter instances to Dagger. Each get call builds a new
 * presenter with its no-argument constructor. It then runs that presenter through the stored
 * members injector, which fills its injected fields, and returns it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VerificationCodeInputPresenter_Factory implements Factory<VerificationCodeInputPresenter> {
  /**
   * Set once in the constructor and applied to every presenter this factory builds.
   */
  private final MembersInjector<VerificationCodeInputPresenter> verificationCodeInputPresenterMembersInjector;

  public VerificationCodeInputPresenter_Factory(
      MembersInjector<VerificationCodeInputPresenter> verificationCodeInputPresenterMembersInjector) {
    this.verificationCodeInputPresenterMembersInjector = verificationCodeInputPresenterMembersInjector;
  }

  @Override
  public VerificationCodeInputPresenter get() {
    return MembersInjectors.injectMembers(
        verificationCodeInputPresenterMembersInjector, new VerificationCodeInputPresenter());
  }

  public static Factory<VerificationCodeInputPresenter> create(
      MembersInjector<VerificationCodeInputPresenter> verificationCodeInputPresenterMembersInjector) {
    return new VerificationCodeInputPresenter_Factory(verificationCodeInputPresenterMembersInjector);
  }
}
