/*
 * Dagger factory for TvPlayFeedbackPresenter. Every get constructs a new presenter and passes it
 * through the stored members injector before returning it, and create wraps an injector in a new
 * factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TvPlayFeedbackPresenter_Factory implements Factory<TvPlayFeedbackPresenter> {
  /**
   * Supplied once through the constructor and reused for every presenter that get builds.
   */
  private final MembersInjector<TvPlayFeedbackPresenter> tvPlayFeedbackPresenterMembersInjector;

  public TvPlayFeedbackPresenter_Factory(
      MembersInjector<TvPlayFeedbackPresenter> tvPlayFeedbackPresenterMembersInjector) {
    this.tvPlayFeedbackPresenterMembersInjector = tvPlayFeedbackPresenterMembersInjector;
  }

  @Override
  public TvPlayFeedbackPresenter get() {
    return MembersInjectors.injectMembers(
        tvPlayFeedbackPresenterMembersInjector, new TvPlayFeedbackPresenter());
  }

  public static Factory<TvPlayFeedbackPresenter> create(
      MembersInjector<TvPlayFeedbackPresenter> tvPlayFeedbackPresenterMembersInjector) {
    return new TvPlayFeedbackPresenter_Factory(tvPlayFeedbackPresenterMembersInjector);
  }
}
