/*
 * Injects an AskQuestionActivity by handing it and the AskQuestionPresenter provider to
 * BaseMvpActivity_MembersInjector.injectPresenter, so the activity's presenter is set before it
 * uses it.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.AskQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionActivity_MembersInjector implements MembersInjector<AskQuestionActivity> {
  private final Provider<AskQuestionPresenter> presenterProvider;

  public AskQuestionActivity_MembersInjector(Provider<AskQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AskQuestionActivity> create(
      Provider<AskQuestionPresenter> presenterProvider) {
    return new AskQuestionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AskQuestionActivity instance) {
    // A null target fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
