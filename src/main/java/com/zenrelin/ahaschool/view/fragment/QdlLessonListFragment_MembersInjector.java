/*
 * Gives QdlLessonListFragment its QdlLessonListPresenter by passing the stored provider to the
 * base fragment's presenter injection. A null fragment is rejected with a message before anything
 * is injected.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.QdlLessonListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class QdlLessonListFragment_MembersInjector implements MembersInjector<QdlLessonListFragment> {
  private final Provider<QdlLessonListPresenter> presenterProvider;

  public QdlLessonListFragment_MembersInjector(
      Provider<QdlLessonListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QdlLessonListFragment> create(
      Provider<QdlLessonListPresenter> presenterProvider) {
    return new QdlLessonListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QdlLessonListFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The presenter is the only member set here; the rest of the fragment's setup happens in its
    // own init methods.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
