/*
 * Dagger factory for UpdateCertificateNicknamePresenter. get calls the empty constructor and then
 * applies the members injector held since construction, returning a separate presenter each time.
 * create is the static way to build the factory from an injector.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateCertificateNicknamePresenter_Factory
    implements Factory<UpdateCertificateNicknamePresenter> {
  private final MembersInjector<UpdateCertificateNicknamePresenter>
      updateCertificateNicknamePresenterMembersInjector;

  public UpdateCertificateNicknamePresenter_Factory(
      MembersInjector<UpdateCertificateNicknamePresenter>
          updateCertificateNicknamePresenterMembersInjector) {
    this.updateCertificateNicknamePresenterMembersInjector =
        updateCertificateNicknamePresenterMembersInjector;
  }

  @Override
  public UpdateCertificateNicknamePresenter get() {
    // Construction comes first and member injection second, so the returned object is fully
    // injected only after injectMembers.
    return MembersInjectors.injectMembers(
        updateCertificateNicknamePresenterMembersInjector, new UpdateCertificateNicknamePresenter());
  }

  public static Factory<UpdateCertificateNicknamePresenter> create(
      MembersInjector<UpdateCertificateNicknamePresenter>
          updateCertificateNicknamePresenterMembersInjector) {
    return new UpdateCertificateNicknamePresenter_Factory(
        updateCertificateNicknamePresenterMembersInjector);
  }
}
