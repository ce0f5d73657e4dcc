/*
 * Media control callbacks; all five default to no-ops, so implementers override only what they
 * need.
 */
package com.zenrelin.ahaschool.listener;

public interface MediaEventCallback {

    default void onPlay() {

    }

    default void onPause() {

    }

    default void onStop() {

    }

    default void onPrevious() {

    }

    default void onNext() {

    }
}
