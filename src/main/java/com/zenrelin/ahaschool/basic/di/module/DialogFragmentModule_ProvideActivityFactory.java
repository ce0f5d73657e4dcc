/*
 * Factory that calls DialogFragmentModule.provideActivity() on each get(); because that reads the
 * fragment's current activity, get() throws with the given message when the fragment has no
 * activity yet, while proxyProvideActivity returns the same value without the check.
 */
package com.zenrelin.ahaschool.basic.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the Activity provided by DialogFragmentModule.provideActivity().
 */
public final class DialogFragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final DialogFragmentModule module;

  public DialogFragmentModule_ProvideActivityFactory(DialogFragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(DialogFragmentModule module) {
    return new DialogFragmentModule_ProvideActivityFactory(module);
  }

  public static Activity proxyProvideActivity(DialogFragmentModule instance) {
    return instance.provideActivity();
  }
}
