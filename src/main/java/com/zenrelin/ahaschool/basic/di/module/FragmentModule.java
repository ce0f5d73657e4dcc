/*
 * Dagger module that asks the fragment for its activity each time the binding is requested, so the
 * answer follows the fragment's current attachment rather than the moment the module was made.
 */
package com.zenrelin.ahaschool.basic.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import com.zenrelin.ahaschool.basic.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a fragment's component the activity that hosts it.
 */
@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
