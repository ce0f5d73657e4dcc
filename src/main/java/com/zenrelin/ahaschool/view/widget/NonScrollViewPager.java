/*
 * A ViewPager whose swipe paging is off unless setCanScroll(true) is called; when it is off, both
 * touch hooks return false so touches pass to other views, and page changes must come from code.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 支持禁止横向滑动的ViewPager
 */
public class NonScrollViewPager extends ViewPager {

    private boolean canScroll;

    public NonScrollViewPager(@NonNull Context context) {
        super(context);
        canScroll = false;
    }

    public NonScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        canScroll = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

}
