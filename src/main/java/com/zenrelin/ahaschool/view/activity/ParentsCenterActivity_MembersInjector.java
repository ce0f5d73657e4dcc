/*
 * Injects the presenter into a ParentsCenterActivity for Dagger and leaves the work to the
 * BaseMvpActivity injector helper, which gets the stored provider.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ParentsCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentsCenterActivity_MembersInjector implements MembersInjector<ParentsCenterActivity> {
  /**
   * Presenter source passed to the helper on each injectMembers call.
   */
  private final Provider<ParentsCenterPresenter> presenterProvider;

  public ParentsCenterActivity_MembersInjector(Provider<ParentsCenterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<ParentsCenterActivity> create(
      Provider<ParentsCenterPresenter> presenterProvider) {
    return new ParentsCenterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentsCenterActivity instance) {
    // A null activity fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
