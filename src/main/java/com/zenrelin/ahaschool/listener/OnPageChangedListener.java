/*
 * A single callback with no arguments, used to announce that a page has changed.
 */
package com.zenrelin.ahaschool.listener;

public interface OnPageChangedListener {
    void onPageChanged();
}
