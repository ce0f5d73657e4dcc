/*
 * Injects the presenter into an AudioStoryRecommendFragment for Dagger: create wraps a Provider of
 * the presenter, and injectMembers hands the fragment and that provider to the BaseMvpFragment
 * injector's injectPresenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.AudioStoryRecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioStoryRecommendFragment_MembersInjector
    implements MembersInjector<AudioStoryRecommendFragment> {
  private final Provider<AudioStoryRecommendPresenter> presenterProvider;

  public AudioStoryRecommendFragment_MembersInjector(
      Provider<AudioStoryRecommendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioStoryRecommendFragment> create(
      Provider<AudioStoryRecommendPresenter> presenterProvider) {
    return new AudioStoryRecommendFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AudioStoryRecommendFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
