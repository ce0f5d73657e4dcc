/*
 * Supplies AudioStoryModuleListPresenter objects for dependency injection. Each get() makes a new
 * presenter with its no-argument constructor and runs the stored members injector on it, so
 * injected fields are set before the object is handed out.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AudioStoryModuleListPresenter_Factory implements Factory<AudioStoryModuleListPresenter> {
  private final MembersInjector<AudioStoryModuleListPresenter> audioStoryModuleListPresenterMembersInjector;

  public AudioStoryModuleListPresenter_Factory(
      MembersInjector<AudioStoryModuleListPresenter> audioStoryModuleListPresenterMembersInjector) {
    this.audioStoryModuleListPresenterMembersInjector = audioStoryModuleListPresenterMembersInjector;
  }

  @Override
  public AudioStoryModuleListPresenter get() {
    // Each call returns a distinct presenter; nothing is kept between calls.
    return MembersInjectors.injectMembers(audioStoryModuleListPresenterMembersInjector, new AudioStoryModuleListPresenter());
  }

  public static Factory<AudioStoryModuleListPresenter> create(
      MembersInjector<AudioStoryModuleListPresenter> audioStoryModuleListPresenterMembersInjector) {
    return new AudioStoryModuleListPresenter_Factory(audioStoryModuleListPresenterMembersInjector);
  }
}
