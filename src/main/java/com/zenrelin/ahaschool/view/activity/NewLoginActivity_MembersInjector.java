/*
 * Injects the presenter into a NewLoginActivity. create wraps a presenter provider, and
 * injectMembers rejects a null activity before handing the provider to the base MVP activity's
 * injector, which sets the presenter used by the activity.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.NewLoginPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class NewLoginActivity_MembersInjector implements MembersInjector<NewLoginActivity> {
  private final Provider<NewLoginPresenter> presenterProvider;

  public NewLoginActivity_MembersInjector(Provider<NewLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewLoginActivity> create(
      Provider<NewLoginPresenter> presenterProvider) {
    return new NewLoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewLoginActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Only the inherited presenter field is injected; the activity declares no injected fields of
    // its own.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
