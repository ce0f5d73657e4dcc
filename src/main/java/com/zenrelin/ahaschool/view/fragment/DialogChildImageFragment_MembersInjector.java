/*
 * Supplies the presenter to DialogChildImageFragment for Dagger: it holds a presenter provider and
 * hands it to the base MVP dialog's injector.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.ChildImagePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DialogChildImageFragment_MembersInjector implements MembersInjector<DialogChildImageFragment> {
  private final Provider<ChildImagePresenter> presenterProvider;

  public DialogChildImageFragment_MembersInjector(Provider<ChildImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogChildImageFragment> create(
      Provider<ChildImagePresenter> presenterProvider) {
    return new DialogChildImageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogChildImageFragment instance) {
    // Injecting into a null fragment fails at once with a NullPointerException carrying this
    // message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Fills the presenter field that the base class declares.
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
