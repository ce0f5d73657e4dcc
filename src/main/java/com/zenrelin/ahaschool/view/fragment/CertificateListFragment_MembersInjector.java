/*
 * Injects the presenter into a CertificateListFragment for Dagger: create wraps a Provider of the
 * presenter, and injectMembers hands the fragment and that provider to the BaseMvpFragment
 * injector's injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.HonorCertificateListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateListFragment_MembersInjector
    implements MembersInjector<CertificateListFragment> {
  private final Provider<HonorCertificateListPresenter> presenterProvider;

  public CertificateListFragment_MembersInjector(
      Provider<HonorCertificateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificateListFragment> create(
      Provider<HonorCertificateListPresenter> presenterProvider) {
    return new CertificateListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CertificateListFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
