/*
 * Supplies SearchWordSuggestFragment with its presenter through Dagger: the injector keeps a
 * Provider of SearchWordSuggestPresenter, and injectMembers passes it to
 * BaseMvpFragment_MembersInjector.injectPresenter for each fragment it receives.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.SearchWordSuggestPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchWordSuggestFragment_MembersInjector implements MembersInjector<SearchWordSuggestFragment> {
  private final Provider<SearchWordSuggestPresenter> presenterProvider;

  public SearchWordSuggestFragment_MembersInjector(
      Provider<SearchWordSuggestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchWordSuggestFragment> create(
      Provider<SearchWordSuggestPresenter> presenterProvider) {
    return new SearchWordSuggestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchWordSuggestFragment instance) {
    // Rejects a null fragment with a NullPointerException carrying this message, before the
    // presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
