/*
 * Dagger members injector for the module list activity. It keeps a provider of the module list
 * presenter; injectMembers throws a NullPointerException for a null activity, otherwise it passes
 * the provider to the base activity injector's injectPresenter to set the inherited presenter
 * field.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioStoryModuleListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioStoryModuleListActivity_MembersInjector implements MembersInjector<AudioStoryModuleListActivity> {
  private final Provider<AudioStoryModuleListPresenter> presenterProvider;

  public AudioStoryModuleListActivity_MembersInjector(
      Provider<AudioStoryModuleListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor with the given provider.
   */
  public static MembersInjector<AudioStoryModuleListActivity> create(
      Provider<AudioStoryModuleListPresenter> presenterProvider) {
    return new AudioStoryModuleListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioStoryModuleListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
