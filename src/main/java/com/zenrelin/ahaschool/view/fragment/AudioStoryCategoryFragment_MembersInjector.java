/*
 * Dagger members injector for AudioStoryCategoryFragment: create wraps a presenter provider, and
 * injectMembers fills the fragment's presenter through the base fragment's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioStoryCategoryPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AudioStoryCategoryFragment_MembersInjector implements MembersInjector<AudioStoryCategoryFragment> {
  private final Provider<AudioStoryCategoryPresenter> presenterProvider;

  public AudioStoryCategoryFragment_MembersInjector(
          Provider<AudioStoryCategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioStoryCategoryFragment> create(
          Provider<AudioStoryCategoryPresenter> presenterProvider) {
    return new AudioStoryCategoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioStoryCategoryFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message before any
    // injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
