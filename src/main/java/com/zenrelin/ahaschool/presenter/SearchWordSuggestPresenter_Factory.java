/*
 * Supplies SearchWordSuggestPresenter instances for injection. get() constructs a new presenter on
 * each call, hands it to the stored members injector and returns the injected instance.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchWordSuggestPresenter_Factory implements Factory<SearchWordSuggestPresenter> {
  private final MembersInjector<SearchWordSuggestPresenter> searchWordSuggestPresenterMembersInjector;

  public SearchWordSuggestPresenter_Factory(MembersInjector<SearchWordSuggestPresenter> searchWordSuggestPresenterMembersInjector) {
    this.searchWordSuggestPresenterMembersInjector = searchWordSuggestPresenterMembersInjector;
  }

  @Override
  public SearchWordSuggestPresenter get() {
    return MembersInjectors.injectMembers(searchWordSuggestPresenterMembersInjector, new SearchWordSuggestPresenter());
  }

  /**
   * Wraps the given members injector in a factory, which keeps it for every later get() call.
   */
  public static Factory<SearchWordSuggestPresenter> create(MembersInjector<SearchWordSuggestPresenter> searchWordSuggestPresenterMembersInjector) {
    return new SearchWordSuggestPresenter_Factory(searchWordSuggestPresenterMembersInjector);
  }
}
