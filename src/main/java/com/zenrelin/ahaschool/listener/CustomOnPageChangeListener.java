package com.zenrelin.ahaschool.listener;

import android.support.v4.view.ViewPager;

/**
 * Lets implementers override only onPageSelected; scroll offset and scroll state callbacks default
 * to doing nothing.
 */
public interface CustomOnPageChangeListener extends ViewPager.OnPageChangeListener {

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    void onPageSelected(int position);

    default void onPageScrollStateChanged(int state) {
    }
}
