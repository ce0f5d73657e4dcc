/*
 * A Dagger factory for DialogBindWechatPresenter. Each get() makes a fresh presenter with its
 * no-argument constructor, runs the stored members injector so injected members are set, and
 * returns it. create wraps a given injector in a new factory.
 */
package com.zenrelin.ahaschool.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DialogBindWechatPresenter_Factory implements Factory<DialogBindWechatPresenter> {
  private final MembersInjector<DialogBindWechatPresenter>
      dialogBindWechatPresenterMembersInjector;

  public DialogBindWechatPresenter_Factory(
      MembersInjector<DialogBindWechatPresenter> dialogBindWechatPresenterMembersInjector) {
    this.dialogBindWechatPresenterMembersInjector = dialogBindWechatPresenterMembersInjector;
  }

  @Override
  public DialogBindWechatPresenter get() {
    return MembersInjectors.injectMembers(
        dialogBindWechatPresenterMembersInjector, new DialogBindWechatPresenter());
  }

  public static Factory<DialogBindWechatPresenter> create(
      MembersInjector<DialogBindWechatPresenter> dialogBindWechatPresenterMembersInjector) {
    return new DialogBindWechatPresenter_Factory(dialogBindWechatPresenterMembersInjector);
  }
}
