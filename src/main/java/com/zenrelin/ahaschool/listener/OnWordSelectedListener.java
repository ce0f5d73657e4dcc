/*
 * Single callback that passes a selected word string to its listener.
 */
package com.zenrelin.ahaschool.listener;

public interface OnWordSelectedListener {

    void onWordSelected(final String word);
}
