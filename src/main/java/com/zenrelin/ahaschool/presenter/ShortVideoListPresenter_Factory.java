/*
 * Dagger factory that makes a new ShortVideoListPresenter for each get() call and runs the stored
 * members injector on it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoListPresenter_Factory implements Factory<ShortVideoListPresenter> {
  /**
   * Members injector for the presenter; it is supplied once and reused for every instance.
   */
  private final MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector;

  public ShortVideoListPresenter_Factory(
      MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector) {
    this.shortVideoListPresenterMembersInjector = shortVideoListPresenterMembersInjector;
  }

  @Override
  public ShortVideoListPresenter get() {
    return MembersInjectors.injectMembers(
        shortVideoListPresenterMembersInjector, new ShortVideoListPresenter());
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static Factory<ShortVideoListPresenter> create(
      MembersInjector<ShortVideoListPresenter> shortVideoListPresenterMembersInjector) {
    return new ShortVideoListPresenter_Factory(shortVideoListPresenterMembersInjector);
  }
}
