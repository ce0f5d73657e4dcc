/*
 * Supplies MyCollectAudioListPresenter instances to Dagger. Each get() creates a new presenter and
 * applies the stored members injector to it before returning it. The static create() builds the
 * factory around an injector, and the injector is kept final for the factory's lifetime.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyCollectAudioListPresenter_Factory
    implements Factory<MyCollectAudioListPresenter> {
  private final MembersInjector<MyCollectAudioListPresenter>
      myCollectAudioListPresenterMembersInjector;

  public MyCollectAudioListPresenter_Factory(
      MembersInjector<MyCollectAudioListPresenter> myCollectAudioListPresenterMembersInjector) {
    this.myCollectAudioListPresenterMembersInjector =
        myCollectAudioListPresenterMembersInjector;
  }

  @Override
  public MyCollectAudioListPresenter get() {
    // The instance passed in is the one returned, with its injectable members filled.
    return MembersInjectors.injectMembers(
        myCollectAudioListPresenterMembersInjector, new MyCollectAudioListPresenter());
  }

  public static Factory<MyCollectAudioListPresenter> create(
      MembersInjector<MyCollectAudioListPresenter> myCollectAudioListPresenterMembersInjector) {
    return new MyCollectAudioListPresenter_Factory(myCollectAudioListPresenterMembersInjector);
  }
}
