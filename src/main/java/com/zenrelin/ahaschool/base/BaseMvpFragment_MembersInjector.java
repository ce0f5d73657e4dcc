/*
 * Dagger members injector for the presenter field of BaseMvpFragment. injectMembers rejects a null
 * fragment with NullPointerException, then stores the provider's result; injectPresenter stores it
 * without that check. Any presenter already in the field is replaced, and whether the new one is
 * fresh or shared depends on how the provider is scoped.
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
public final class BaseMvpFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> void injectPresenter(BaseMvpFragment<T> instance,
      Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
