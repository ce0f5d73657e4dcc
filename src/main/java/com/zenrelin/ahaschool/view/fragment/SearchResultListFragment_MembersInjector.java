/*
 * Supplies SearchResultListFragment with its presenter through Dagger: the injector keeps a
 * Provider of SearchResultListPresenter, and injectMembers passes it to
 * BaseMvpFragment_MembersInjector.injectPresenter for each fragment it receives.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.SearchResultListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchResultListFragment_MembersInjector implements MembersInjector<SearchResultListFragment> {
  private final Provider<SearchResultListPresenter> presenterProvider;

  public SearchResultListFragment_MembersInjector(Provider<SearchResultListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultListFragment> create(
      Provider<SearchResultListPresenter> presenterProvider) {
    return new SearchResultListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultListFragment instance) {
    // Rejects a null fragment with a NullPointerException carrying this message, before the
    // presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
