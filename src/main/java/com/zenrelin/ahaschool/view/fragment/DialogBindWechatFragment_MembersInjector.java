/*
 * Dagger member injector for DialogBindWechatFragment: injectMembers rejects a null target and
 * passes the presenter provider to the BaseMvpDialogFragment injector, which sets the presenter.
 * create is a static factory equal to the constructor.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.base.BaseMvpDialogFragment_MembersInjector;
import com.zenrelin.ahaschool.presenter.DialogBindWechatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogBindWechatFragment_MembersInjector implements MembersInjector<DialogBindWechatFragment> {
  private final Provider<DialogBindWechatPresenter> presenterProvider;

  public DialogBindWechatFragment_MembersInjector(
      Provider<DialogBindWechatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DialogBindWechatFragment> create(
      Provider<DialogBindWechatPresenter> presenterProvider) {
    return new DialogBindWechatFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DialogBindWechatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
