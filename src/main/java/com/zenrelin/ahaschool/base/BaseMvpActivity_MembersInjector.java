/*
 * Dagger members injector that sets the presenter field of a BaseMvpActivity from a Provider.
 * injectMembers rejects a null activity with NullPointerException, then assigns a value from the
 * provider, replacing any presenter already set. The static injectPresenter performs the same
 * assignment without the null check. Whether each call yields a new presenter depends on the
 * provider.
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
public final class BaseMvpActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.presenter = presenterProvider.get();
  }

  public static <T extends BasePresenter> void injectPresenter(BaseMvpActivity<T> instance,
      Provider<T> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
