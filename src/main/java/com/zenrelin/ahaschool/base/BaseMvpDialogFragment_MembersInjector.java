/*
 * Dagger members injector that fills the presenter field of a BaseMvpDialogFragment. injectMembers
 * throws NullPointerException for a null fragment before calling the provider; the static
 * injectPresenter skips that check. Either way the field is overwritten with whatever the provider
 * returns, so a scoped provider hands back a shared presenter and an unscoped one a new instance.
 */
package com.zenrelin.ahaschool.base;

import com.zenrelin.ahaschool.basic.base.BasePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseMvpDialogFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpDialogFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpDialogFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpDialogFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpDialogFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpDialogFragment<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> void injectPresenter(BaseMvpDialogFragment<T> instance,
      Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
