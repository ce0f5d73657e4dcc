/*
 * Dagger members injector for SelectCountryCodeActivity. It holds the presenter provider and fills
 * the activity's presenter through the base activity's injector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.SelectCountryCodePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SelectCountryCodeActivity_MembersInjector
    implements MembersInjector<SelectCountryCodeActivity> {
  private final Provider<SelectCountryCodePresenter> presenterProvider;

  public SelectCountryCodeActivity_MembersInjector(
      Provider<SelectCountryCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectCountryCodeActivity> create(
      Provider<SelectCountryCodePresenter> presenterProvider) {
    return new SelectCountryCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectCountryCodeActivity instance) {
    // A null activity fails at once with this message instead of failing later inside the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter field belongs to BaseMvpActivity, so the work is delegated to the base class's
    // injector with this provider.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
