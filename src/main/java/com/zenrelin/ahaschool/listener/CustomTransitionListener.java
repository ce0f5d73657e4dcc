/*
 * Narrows the Android Transition listener to one required callback, onTransitionEnd, while the
 * other four default to no-ops, so a lambda can implement it.
 */
package com.zenrelin.ahaschool.listener;

import android.transition.Transition;

public interface CustomTransitionListener extends Transition.TransitionListener {

    @Override
    void onTransitionEnd(Transition transition);

    @Override
    default void onTransitionStart(Transition transition) {

    }

    @Override
    default void onTransitionCancel(Transition transition) {

    }

    @Override
    default void onTransitionPause(Transition transition) {

    }

    @Override
    default void onTransitionResume(Transition transition) {

    }
}
