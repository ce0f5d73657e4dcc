/*
 * Implements Dagger's MembersInjector for the course-list fragment. create wraps a presenter
 * Provider, and injectMembers rejects a null fragment, then passes the fragment and the provider
 * to the base MVP fragment's presenter injection.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.basic.base.BasePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseCategoryCourseListFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseCategoryCourseListFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseCategoryCourseListFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter>
      MembersInjector<BaseCategoryCourseListFragment<T>> create(Provider<T> presenterProvider) {
    return new BaseCategoryCourseListFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseCategoryCourseListFragment<T> instance) {
    // A null instance throws NullPointerException with this message before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
