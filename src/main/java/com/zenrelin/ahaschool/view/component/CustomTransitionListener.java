/*
 * Narrows Transition.TransitionListener to one abstract method, onTransitionEnd, by giving the
 * other four callbacks empty default bodies. Callers can therefore pass a lambda that runs only
 * when a transition ends.
 */
package com.zenrelin.ahaschool.view.component;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.transition.Transition;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public interface CustomTransitionListener extends Transition.TransitionListener{

    @Override
    void onTransitionEnd(@NonNull Transition transition);

    @Override
    default void onTransitionStart(@NonNull Transition transition) {

    }

    @Override
    default void onTransitionCancel(@NonNull Transition transition) {

    }

    @Override
    default void onTransitionPause(@NonNull Transition transition) {

    }

    @Override
    default void onTransitionResume(@NonNull Transition transition) {

    }
}
