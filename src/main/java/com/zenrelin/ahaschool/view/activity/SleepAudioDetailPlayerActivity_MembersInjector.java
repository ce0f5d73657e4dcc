/*
 * Supplies the sleep-audio player activity's presenter through Dagger. The static create method
 * wraps a presenter Provider in a new injector, and injectMembers hands that provider to
 * BaseMvpActivity_MembersInjector, which injects the presenter the activity inherits.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.SleepAudioDetailPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SleepAudioDetailPlayerActivity_MembersInjector implements MembersInjector<SleepAudioDetailPlayerActivity> {
  private final Provider<SleepAudioDetailPresenter> presenterProvider;

  public SleepAudioDetailPlayerActivity_MembersInjector(Provider<SleepAudioDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepAudioDetailPlayerActivity> create(
      Provider<SleepAudioDetailPresenter> presenterProvider) {
    return new SleepAudioDetailPlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepAudioDetailPlayerActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before any
    // presenter is requested.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
