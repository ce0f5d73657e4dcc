/*
 * Supplies AudioStoryRecommendPresenter objects for dependency injection. Each get() constructs a
 * new presenter and runs the stored members injector on it, so any injected fields are set before
 * the object is returned to the caller.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioStoryRecommendPresenter_Factory implements Factory<AudioStoryRecommendPresenter> {
  private final MembersInjector<AudioStoryRecommendPresenter> audioStoryRecommendPresenterMembersInjector;

  public AudioStoryRecommendPresenter_Factory(
      MembersInjector<AudioStoryRecommendPresenter> audioStoryRecommendPresenterMembersInjector) {
    this.audioStoryRecommendPresenterMembersInjector = audioStoryRecommendPresenterMembersInjector;
  }

  @Override
  public AudioStoryRecommendPresenter get() {
    // No caching is done, so every call yields a new presenter.
    return MembersInjectors.injectMembers(audioStoryRecommendPresenterMembersInjector, new AudioStoryRecommendPresenter());
  }

  public static Factory<AudioStoryRecommendPresenter> create(
      MembersInjector<AudioStoryRecommendPresenter> audioStoryRecommendPresenterMembersInjector) {
    return new AudioStoryRecommendPresenter_Factory(audioStoryRecommendPresenterMembersInjector);
  }
}
