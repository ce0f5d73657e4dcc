/*
 * Supplies AudioStoryCategoryPresenter objects for dependency injection. Each get() creates a
 * fresh presenter with the no-argument constructor and runs the stored members injector on it, so
 * its injected fields are set before it is returned.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioStoryCategoryPresenter_Factory implements Factory<AudioStoryCategoryPresenter> {
  private final MembersInjector<AudioStoryCategoryPresenter> audioStoryCategoryPresenterMembersInjector;

  public AudioStoryCategoryPresenter_Factory(
      MembersInjector<AudioStoryCategoryPresenter> audioStoryCategoryPresenterMembersInjector) {
    this.audioStoryCategoryPresenterMembersInjector = audioStoryCategoryPresenterMembersInjector;
  }

  @Override
  public AudioStoryCategoryPresenter get() {
    // Every call produces a new, separate presenter.
    return MembersInjectors.injectMembers(audioStoryCategoryPresenterMembersInjector, new AudioStoryCategoryPresenter());
  }

  public static Factory<AudioStoryCategoryPresenter> create(
      MembersInjector<AudioStoryCategoryPresenter> audioStoryCategoryPresenterMembersInjector) {
    return new AudioStoryCategoryPresenter_Factory(audioStoryCategoryPresenterMembersInjector);
  }
}
