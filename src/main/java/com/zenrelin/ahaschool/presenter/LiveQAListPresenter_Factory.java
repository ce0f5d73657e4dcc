/*
 * Supplies LiveQAListPresenter instances: each get() call creates a fresh presenter through its
 * no-argument constructor and applies the stored members injector to it before returning, so no
 * instance is reused between callers.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveQAListPresenter_Factory implements Factory<LiveQAListPresenter> {
  private final MembersInjector<LiveQAListPresenter> liveQAListPresenterMembersInjector;

  public LiveQAListPresenter_Factory(MembersInjector<LiveQAListPresenter> liveQAListPresenterMembersInjector) {
    this.liveQAListPresenterMembersInjector = liveQAListPresenterMembersInjector;
  }

  @Override
  public LiveQAListPresenter get() {
    return MembersInjectors.injectMembers(liveQAListPresenterMembersInjector, new LiveQAListPresenter());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same injector.
   */
  public static Factory<LiveQAListPresenter> create(MembersInjector<LiveQAListPresenter> liveQAListPresenterMembersInjector) {
    return new LiveQAListPresenter_Factory(liveQAListPresenterMembersInjector);
  }
}
