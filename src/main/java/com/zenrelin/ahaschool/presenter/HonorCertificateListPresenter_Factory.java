/*
 * Dagger factory for HonorCertificateListPresenter. Each get call constructs a new presenter with
 * its empty constructor and runs the injector captured at creation over it, so injected fields are
 * set before the caller receives it, and nothing is cached between calls.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HonorCertificateListPresenter_Factory implements Factory<HonorCertificateListPresenter> {
  private final MembersInjector<HonorCertificateListPresenter> honorCertificateListPresenterMembersInjector;

  public HonorCertificateListPresenter_Factory(
      MembersInjector<HonorCertificateListPresenter> honorCertificateListPresenterMembersInjector) {
    this.honorCertificateListPresenterMembersInjector = honorCertificateListPresenterMembersInjector;
  }

  @Override
  public HonorCertificateListPresenter get() {
    return MembersInjectors.injectMembers(honorCertificateListPresenterMembersInjector, new HonorCertificateListPresenter());
  }

  /**
   * Static constructor used when wiring the object graph; the injector passed here is reused for
   * every presenter this factory makes.
   */
  public static Factory<HonorCertificateListPresenter> create(
      MembersInjector<HonorCertificateListPresenter> honorCertificateListPresenterMembersInjector) {
    return new HonorCertificateListPresenter_Factory(honorCertificateListPresenterMembersInjector);
  }
}
