/*
 * Dagger provider for SleepAudioDetailPresenter. get() makes a new presenter each time, runs the
 * members injector it was built with on that instance, and returns it. The static create() method
 * wraps an injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SleepAudioDetailPresenter_Factory implements Factory<SleepAudioDetailPresenter> {
  private final MembersInjector<SleepAudioDetailPresenter> sleepAudioDetailPresenterMembersInjector;

  public SleepAudioDetailPresenter_Factory(
      MembersInjector<SleepAudioDetailPresenter> sleepAudioDetailPresenterMembersInjector) {
    this.sleepAudioDetailPresenterMembersInjector = sleepAudioDetailPresenterMembersInjector;
  }

  @Override
  public SleepAudioDetailPresenter get() {
    return MembersInjectors.injectMembers(sleepAudioDetailPresenterMembersInjector, new SleepAudioDetailPresenter());
  }

  public static Factory<SleepAudioDetailPresenter> create(
      MembersInjector<SleepAudioDetailPresenter> sleepAudioDetailPresenterMembersInjector) {
    return new SleepAudioDetailPresenter_Factory(sleepAudioDetailPresenterMembersInjector);
  }
}
