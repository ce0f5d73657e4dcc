/*
 * Dagger members injector for CheckPlanSignActivity. injectMembers rejects a null activity, then
 * hands the stored presenter provider to the base activity's injector, which sets the presenter
 * that initData and the sign button use.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.CheckPlanSignInfoPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CheckPlanSignActivity_MembersInjector implements MembersInjector<CheckPlanSignActivity> {
  /**
   * The provider itself is kept, not a presenter instance, and it is passed to the base injector
   * on every injectMembers call.
   */
  private final Provider<CheckPlanSignInfoPresenter> presenterProvider;

  public CheckPlanSignActivity_MembersInjector(
      Provider<CheckPlanSignInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckPlanSignActivity> create(
      Provider<CheckPlanSignInfoPresenter> presenterProvider) {
    return new CheckPlanSignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CheckPlanSignActivity instance) {
    // A null activity fails here with this message before any field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
