/*
 * Dagger members injector for QdlLessonPlayActivity. It keeps the presenter provider it was built
 * with, and injectMembers passes it to the base MVP activity injector, which sets the presenter on
 * the given activity.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.QdlLessonPlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QdlLessonPlayActivity_MembersInjector implements MembersInjector<QdlLessonPlayActivity> {
  private final Provider<QdlLessonPlayPresenter> presenterProvider;

  public QdlLessonPlayActivity_MembersInjector(Provider<QdlLessonPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QdlLessonPlayActivity> create(
      Provider<QdlLessonPlayPresenter> presenterProvider) {
    return new QdlLessonPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QdlLessonPlayActivity instance) {
    // A null target fails at once instead of inside the delegate.
    if (instance == null)   {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the base activity's presenter is injected; this class has no other members to set.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
