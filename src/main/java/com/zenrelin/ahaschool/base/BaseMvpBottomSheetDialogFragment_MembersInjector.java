/*
 * Dagger members injector for the presenter field of BaseMvpBottomSheetDialogFragment. Both paths
 * take a presenter from the provider and overwrite the field. injectMembers first fails fast with
 * NullPointerException on a null fragment, while the static injectPresenter does no such check.
 * The provider alone decides whether repeated injection returns the same presenter or a new one.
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
public final class BaseMvpBottomSheetDialogFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpBottomSheetDialogFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpBottomSheetDialogFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpBottomSheetDialogFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpBottomSheetDialogFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpBottomSheetDialogFragment<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> void injectPresenter(
      BaseMvpBottomSheetDialogFragment<T> instance, Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
