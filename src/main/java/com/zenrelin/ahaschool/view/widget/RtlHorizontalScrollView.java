package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps content anchored to the right end: when the scrollable width changes, it scrolls to the
 * new right end.
 */
public class RtlHorizontalScrollView extends HomeHorizontalScrollView {

    private int beforeScrollRange;
    private int changeScrollRange;

    public RtlHorizontalScrollView(Context context , AttributeSet attrs) {
        super(context , attrs);
    }

    @Override
    protected void onLayout(boolean changed , int l , int t , int r , int b) {
        super.onLayout(changed , l , t , r , b);
        int currentScrollRange = 0;
        int childCount = getChildCount();
        if (childCount > 0) {
            View child = getChildAt(0);
            currentScrollRange = child.getMeasuredWidth();
        }
        // Scroll range = child width minus inner width, never below 0. For example, a 1000 px
        // child in a 400 px view with 20 px padding on each side gives 1000 - 360 = 640.
        currentScrollRange = Math.max(0 , currentScrollRange - (r - l - getPaddingLeft() - getPaddingRight()));
        if (currentScrollRange != beforeScrollRange) {
            changeScrollRange = currentScrollRange - beforeScrollRange;
            // Scrolls to the new right end (for example, 640 to 840 scrolls to 840).
            scrollTo(currentScrollRange , 0);
            beforeScrollRange = currentScrollRange;
        } else if (getScrollX() != 0 || lastX == currentScrollRange) {
            if (changeScrollRange != getScrollX()) {
                scrollTo(currentScrollRange , 0);
            }
        }
    }

    /**
     * Makes the next layout treat the whole range as new and jump to its right end.
     */
    public void resetScrollRange() {
        beforeScrollRange = 0;
    }

}
