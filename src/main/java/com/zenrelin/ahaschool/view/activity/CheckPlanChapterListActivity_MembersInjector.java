/*
 * Gives CheckPlanChapterListActivity its presenter through Dagger's MembersInjector, storing one
 * presenter provider and forwarding it to the base activity helper on each injection.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CheckPlanChapterListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckPlanChapterListActivity_MembersInjector
    implements MembersInjector<CheckPlanChapterListActivity> {
  private final Provider<CheckPlanChapterListPresenter> presenterProvider;

  public CheckPlanChapterListActivity_MembersInjector(
      Provider<CheckPlanChapterListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor.
   */
  public static MembersInjector<CheckPlanChapterListActivity> create(
      Provider<CheckPlanChapterListPresenter> presenterProvider) {
    return new CheckPlanChapterListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPlanChapterListActivity instance) {
    // A null activity fails here with a NullPointerException before the helper is reached.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider, not a presenter instance, is forwarded.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
