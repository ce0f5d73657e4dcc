/*
 * Factory that calls FragmentModule.provideActivity() on each get(); get() throws with the given
 * message when the fragment has no activity, while proxyProvideActivity returns the module's value
 * without that check.
 */
package com.zenrelin.ahaschool.basic.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Activity provided by FragmentModule.provideActivity().
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(FragmentModule instance) {
    return instance.provideActivity();
  }
}
