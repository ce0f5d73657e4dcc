/*
 * Dagger members injector for the sleep-audio playlist dialog. It keeps a provider of the
 * presenter and, in injectMembers, hands the instance and that provider to the base MVP dialog's
 * injector, which sets the presenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogSleepAudioPlayListPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DialogSleepAudioPlayListFragment_MembersInjector implements MembersInjector<DialogSleepAudioPlayListFragment> {
  private final Provider<DialogSleepAudioPlayListPresenter> presenterProvider;

  public DialogSleepAudioPlayListFragment_MembersInjector(
      Provider<DialogSleepAudioPlayListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogSleepAudioPlayListFragment> create(
      Provider<DialogSleepAudioPlayListPresenter> presenterProvider) {
    return new DialogSleepAudioPlayListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogSleepAudioPlayListFragment instance) {
    // A null target fails at once with this message before any injection is done.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
