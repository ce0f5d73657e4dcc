/*
 * Gives a MyCollectAudioListFragment its presenter: each injectMembers call passes
 * presenterProvider to the base fragment's injector, and create builds an injector from a provider
 * just as the constructor does.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.MyCollectAudioListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectAudioListFragment_MembersInjector implements MembersInjector<MyCollectAudioListFragment> {
  private final Provider<MyCollectAudioListPresenter> presenterProvider;

  public MyCollectAudioListFragment_MembersInjector(
      Provider<MyCollectAudioListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectAudioListFragment> create(
      Provider<MyCollectAudioListPresenter> presenterProvider) {
    return new MyCollectAudioListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectAudioListFragment instance) {
    // Rejects a null fragment with a NullPointerException, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
