/*
 * Supplies AudioCourseDetailPresenter objects for dependency injection. Each get() builds a new
 * presenter with its no-argument constructor, then runs the stored members injector on it, so any
 * injected fields are set before the object is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioCourseDetailPresenter_Factory implements Factory<AudioCourseDetailPresenter> {
  private final MembersInjector<AudioCourseDetailPresenter> audioCourseDetailPresenterMembersInjector;

  public AudioCourseDetailPresenter_Factory(
      MembersInjector<AudioCourseDetailPresenter> audioCourseDetailPresenterMembersInjector) {
    this.audioCourseDetailPresenterMembersInjector = audioCourseDetailPresenterMembersInjector;
  }

  @Override
  public AudioCourseDetailPresenter get() {
    // No instance is cached here, so every call yields a separate presenter.
    return MembersInjectors.injectMembers(audioCourseDetailPresenterMembersInjector, new AudioCourseDetailPresenter());
  }

  public static Factory<AudioCourseDetailPresenter> create(
      MembersInjector<AudioCourseDetailPresenter> audioCourseDetailPresenterMembersInjector) {
    return new AudioCourseDetailPresenter_Factory(audioCourseDetailPresenterMembersInjector);
  }
}
