/*
 * Supplies SearchResultListPresenter instances for dependency injection. Each get() builds a fresh
 * presenter with its no-argument constructor, then lets the stored members injector fill its
 * injected fields before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchResultListPresenter_Factory implements Factory<SearchResultListPresenter> {
  private final MembersInjector<SearchResultListPresenter> searchResultListPresenterMembersInjector;

  public SearchResultListPresenter_Factory(MembersInjector<SearchResultListPresenter> searchResultListPresenterMembersInjector) {
    this.searchResultListPresenterMembersInjector = searchResultListPresenterMembersInjector;
  }

  @Override
  public SearchResultListPresenter get() {
    return MembersInjectors.injectMembers(searchResultListPresenterMembersInjector, new SearchResultListPresenter());
  }

  /**
   * Wraps the members injector in a new factory; no presenter is built until get() is called.
   */
  public static Factory<SearchResultListPresenter> create(MembersInjector<SearchResultListPresenter> searchResultListPresenterMembersInjector) {
    return new SearchResultListPresenter_Factory(searchResultListPresenterMembersInjector);
  }
}
