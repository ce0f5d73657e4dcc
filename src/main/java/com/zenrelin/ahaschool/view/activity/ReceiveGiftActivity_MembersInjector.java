/*
 * Injects ReceiveGiftActivity's members: it keeps a provider of ReceiveGiftPresenter and, on each
 * injectMembers call, passes that provider to BaseMvpActivity_MembersInjector.injectPresenter for
 * the given activity.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ReceiveGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveGiftActivity_MembersInjector implements MembersInjector<ReceiveGiftActivity> {
  private final Provider<ReceiveGiftPresenter> presenterProvider;

  public ReceiveGiftActivity_MembersInjector(Provider<ReceiveGiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiveGiftActivity> create(
      Provider<ReceiveGiftPresenter> presenterProvider) {
    return new ReceiveGiftActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiveGiftActivity instance) {
    // A null activity fails at once with this message instead of failing later on a null
    // dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
