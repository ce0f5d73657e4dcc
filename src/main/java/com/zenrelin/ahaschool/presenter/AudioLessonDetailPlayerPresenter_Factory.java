/*
 * Supplies AudioLessonDetailPlayerPresenter objects for dependency injection. Each get()
 * constructs a new presenter and passes it through the stored members injector, so injected fields
 * are filled in before the object reaches the caller.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioLessonDetailPlayerPresenter_Factory implements Factory<AudioLessonDetailPlayerPresenter> {
  private final MembersInjector<AudioLessonDetailPlayerPresenter> audioLessonDetailPlayerPresenterMembersInjector;

  public AudioLessonDetailPlayerPresenter_Factory(
      MembersInjector<AudioLessonDetailPlayerPresenter> audioLessonDetailPlayerPresenterMembersInjector) {
    this.audioLessonDetailPlayerPresenterMembersInjector = audioLessonDetailPlayerPresenterMembersInjector;
  }

  @Override
  public AudioLessonDetailPlayerPresenter get() {
    // Nothing is cached, so two get() calls return two distinct presenters.
    return MembersInjectors.injectMembers(audioLessonDetailPlayerPresenterMembersInjector, new AudioLessonDetailPlayerPresenter());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<AudioLessonDetailPlayerPresenter> create(
      MembersInjector<AudioLessonDetailPlayerPresenter> audioLessonDetailPlayerPresenterMembersInjector) {
    return new AudioLessonDetailPlayerPresenter_Factory(audioLessonDetailPlayerPresenterMembersInjector);
  }
}
