/*
 * Dagger members injector for the featured and hot list activity. It holds a provider for the
 * presenter; injectMembers rejects a null activity with a NullPointerException, then hands the
 * provider to the base activity injector's injectPresenter, which fills the inherited presenter
 * field.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioStoryFeaturedListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioStoryFeaturedListActivity_MembersInjector implements MembersInjector<AudioStoryFeaturedListActivity> {
  private final Provider<AudioStoryFeaturedListPresenter> presenterProvider;

  public AudioStoryFeaturedListActivity_MembersInjector(
      Provider<AudioStoryFeaturedListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same provider.
   */
  public static MembersInjector<AudioStoryFeaturedListActivity> create(
      Provider<AudioStoryFeaturedListPresenter> presenterProvider) {
    return new AudioStoryFeaturedListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioStoryFeaturedListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
