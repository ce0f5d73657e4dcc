/*
 * Single callback that forwards a pager's scroll state as an int.
 */
package com.zenrelin.ahaschool.listener;

public interface OnPagerScrollStateChangedListener {
    void onPageScrollStateChanged(int state);
}
