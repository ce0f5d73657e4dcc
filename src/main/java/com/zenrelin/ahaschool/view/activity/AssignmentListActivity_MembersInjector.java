/*
 * Injects an AssignmentListActivity by passing it with the AssignmentListPresenter provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the presenter that initData calls is in
 * place first.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AssignmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignmentListActivity_MembersInjector implements MembersInjector<AssignmentListActivity> {
  private final Provider<AssignmentListPresenter> presenterProvider;

  public AssignmentListActivity_MembersInjector(Provider<AssignmentListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<AssignmentListActivity> create(
      Provider<AssignmentListPresenter> presenterProvider) {
    return new AssignmentListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssignmentListActivity instance) {
    // A null target fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
