/*
 * Injects the presenter into DialogLessonPlayCompleteFragment: it holds a provider for
 * LessonReportMakPresenter, and injectMembers hands the fragment and that provider to the base
 * dialog injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.LessonReportMakPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DialogLessonPlayCompleteFragment_MembersInjector implements MembersInjector<DialogLessonPlayCompleteFragment> {
  private final Provider<LessonReportMakPresenter> presenterProvider;

  public DialogLessonPlayCompleteFragment_MembersInjector(
      Provider<LessonReportMakPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DialogLessonPlayCompleteFragment> create(
      Provider<LessonReportMakPresenter> presenterProvider) {
    return new DialogLessonPlayCompleteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogLessonPlayCompleteFragment instance) {
    // A null fragment fails at once with a NullPointerException carrying this message, before any
    // injection.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
