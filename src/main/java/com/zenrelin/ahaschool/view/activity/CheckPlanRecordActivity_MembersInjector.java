/*
 * Dagger members injector for CheckPlanRecordActivity. injectMembers rejects a null activity, then
 * hands the stored presenter provider to the base activity's injector, which sets the presenter
 * field that initData later uses.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CheckPlanRecordPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckPlanRecordActivity_MembersInjector implements MembersInjector<CheckPlanRecordActivity> {
  /**
   * The provider itself is kept, not a presenter instance, and it is passed to the base injector
   * on every injectMembers call.
   */
  private final Provider<CheckPlanRecordPresenter> presenterProvider;

  public CheckPlanRecordActivity_MembersInjector(Provider<CheckPlanRecordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckPlanRecordActivity> create(
      Provider<CheckPlanRecordPresenter> presenterProvider) {
    return new CheckPlanRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPlanRecordActivity instance) {
    // A null activity fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
