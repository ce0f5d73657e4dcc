/*
 * Supplies SearchWordHistoryPresenter instances for dependency injection. Every get() creates a
 * new presenter, so one presenter's word-history cache is not shared with another's, and runs the
 * stored members injector on it before returning it.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchWordHistoryPresenter_Factory implements Factory<SearchWordHistoryPresenter> {
  private final MembersInjector<SearchWordHistoryPresenter> searchWordHistoryPresenterMembersInjector;

  public SearchWordHistoryPresenter_Factory(MembersInjector<SearchWordHistoryPresenter> searchWordHistoryPresenterMembersInjector) {
    this.searchWordHistoryPresenterMembersInjector = searchWordHistoryPresenterMembersInjector;
  }

  @Override
  public SearchWordHistoryPresenter get() {
    return MembersInjectors.injectMembers(searchWordHistoryPresenterMembersInjector, new SearchWordHistoryPresenter());
  }

  /**
   * Wraps the members injector in a new factory; no presenter is built until get() runs.
   */
  public static Factory<SearchWordHistoryPresenter> create(MembersInjector<SearchWordHistoryPresenter> searchWordHistoryPresenterMembersInjector) {
    return new SearchWordHistoryPresenter_Factory(searchWordHistoryPresenterMembersInjector);
  }
}
