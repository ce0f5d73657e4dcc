/*
 * Supplies SearchWordHistoryFragment with its presenter through Dagger: the injector keeps a
 * Provider of SearchWordHistoryPresenter, and injectMembers passes it to
 * BaseMvpFragment_MembersInjector.injectPresenter for each fragment it receives.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.SearchWordHistoryPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchWordHistoryFragment_MembersInjector implements MembersInjector<SearchWordHistoryFragment> {
  private final Provider<SearchWordHistoryPresenter> presenterProvider;

  public SearchWordHistoryFragment_MembersInjector(
      Provider<SearchWordHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchWordHistoryFragment> create(
      Provider<SearchWordHistoryPresenter> presenterProvider) {
    return new SearchWordHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchWordHistoryFragment instance) {
    // Rejects a null fragment with a NullPointerException carrying this message, before the
    // presenter provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
