/*
 * Supplies AudioStoryFeaturedListPresenter objects for dependency injection. Each get() builds a
 * new presenter with its no-argument constructor and hands it to the stored members injector, so
 * injected fields are populated before the object is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioStoryFeaturedListPresenter_Factory implements Factory<AudioStoryFeaturedListPresenter> {
  private final MembersInjector<AudioStoryFeaturedListPresenter> audioStoryFeaturedListPresenterMembersInjector;

  public AudioStoryFeaturedListPresenter_Factory(
      MembersInjector<AudioStoryFeaturedListPresenter> audioStoryFeaturedListPresenterMembersInjector) {
    this.audioStoryFeaturedListPresenterMembersInjector = audioStoryFeaturedListPresenterMembersInjector;
  }

  @Override
  public AudioStoryFeaturedListPresenter get() {
    // Instances are not shared: each call creates a new presenter.
    return MembersInjectors.injectMembers(audioStoryFeaturedListPresenterMembersInjector, new AudioStoryFeaturedListPresenter());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<AudioStoryFeaturedListPresenter> create(
      MembersInjector<AudioStoryFeaturedListPresenter> audioStoryFeaturedListPresenterMembersInjector) {
    return new AudioStoryFeaturedListPresenter_Factory(audioStoryFeaturedListPresenterMembersInjector);
  }
}
