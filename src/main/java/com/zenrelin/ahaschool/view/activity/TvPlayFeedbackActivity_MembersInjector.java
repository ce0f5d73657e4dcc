/*
 * Supplies TvPlayFeedbackActivity with its presenter from a Provider. injectMembers rejects a null
 * activity and then delegates to BaseMvpActivity_MembersInjector.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.TvPlayFeedbackPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TvPlayFeedbackActivity_MembersInjector implements MembersInjector<TvPlayFeedbackActivity> {
  private final Provider<TvPlayFeedbackPresenter> presenterProvider;

  public TvPlayFeedbackActivity_MembersInjector(Provider<TvPlayFeedbackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TvPlayFeedbackActivity> create(
      Provider<TvPlayFeedbackPresenter> presenterProvider) {
    return new TvPlayFeedbackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TvPlayFeedbackActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // A provider instance is handed over, not a presenter, so the base injector decides when to
    // obtain the presenter.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
