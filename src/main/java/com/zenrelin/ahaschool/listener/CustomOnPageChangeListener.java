/*
 * ViewPager page-change listener whose scroll callbacks default to no-ops, so implementers only
 * have to handle onPageSelected.
 */
package com.zenrelin.ahaschool.listener;

import androidx.viewpager.widget.ViewPager;

public interface CustomOnPageChangeListener extends ViewPager.OnPageChangeListener {

    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    void onPageSelected(int position);

    default void onPageScrollStateChanged(int state) {
    }
}
