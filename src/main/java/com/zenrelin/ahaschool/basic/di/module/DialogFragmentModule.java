/*
 * Dagger module that asks the dialog fragment for its activity when the binding is requested, not
 * when the module is made, so the result depends on whether the fragment is attached at that
 * moment.
 */
package com.zenrelin.ahaschool.basic.di.module;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import com.zenrelin.ahaschool.basic.di.scope.DialogFragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a dialog fragment's component the activity that hosts it.
 */
@Module
public class DialogFragmentModule {

    private DialogFragment dialogFragment;

    public DialogFragmentModule(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Provides
    @DialogFragmentScope
    public Activity provideActivity() {
        return dialogFragment.getActivity();
    }
}
