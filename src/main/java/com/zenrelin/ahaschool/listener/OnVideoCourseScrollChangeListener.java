/*
 * Two callbacks telling a listener to show or hide a back icon.
 */
package com.zenrelin.ahaschool.listener;

public interface OnVideoCourseScrollChangeListener {
    void showBackIcon();

    void hideBackIcon();
}
