/*
 * Injects ShortVideoPlayActivity via Dagger's MembersInjector: the constructor stores a presenter
 * provider, and injectMembers checks for null and then forwards it to the base activity helper.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.base.BaseMvpActivity_MembersInjector;
import com.zenrelin.ahaschool.presenter.ShortVideoPlayPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShortVideoPlayActivity_MembersInjector implements MembersInjector<ShortVideoPlayActivity> {
  /**
   * Final, so one provider serves every injection.
   */
  private final Provider<ShortVideoPlayPresenter> presenterProvider;

  public ShortVideoPlayActivity_MembersInjector(Provider<ShortVideoPlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<ShortVideoPlayActivity> create(
      Provider<ShortVideoPlayPresenter> presenterProvider) {
    return new ShortVideoPlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoPlayActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Forwards the provider untouched and leaves obtaining the presenter to the helper.
    BaseMvpActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
