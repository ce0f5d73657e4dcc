/*
 * A CoordinatorLayout behavior for the scrolling content under an AppBarLayout that, on top of the
 * standard offsetting, gives the child a bottom padding equal to how far the app bar is still
 * shifted down. On each dependency change it caches the app bar, lets the superclass reposition
 * the child, then sets the padding and relayouts only when the value differs.
 */
package com.zenrelin.ahaschool.basic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 随AppBarLayout滚动调整子View底部Padding的behavior
 */
public class FullScreenScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Cached from the first dependency passed in; later calls reuse it.
     */
    private AppBarLayout appBarLayout;

    public FullScreenScrollingBehavior() {
    }

    public FullScreenScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean isHappen = super.onDependentViewChanged(parent, child, dependency);
        // 设置子View的底部Padding
        int bottomPadding = calculateBottomPadding(appBarLayout);
        boolean needToSetPadding = bottomPadding != child.getPaddingBottom();
        if (needToSetPadding) {
            child.setPadding(
                    child.getPaddingLeft(), child.getPaddingTop(),
                    child.getPaddingRight(), bottomPadding
            );
            child.requestLayout();
        }
        // True tells CoordinatorLayout the child changed, either from the superclass offset or
        // from the new padding.
        return needToSetPadding || isHappen;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // getTop runs from 0 expanded to minus the scroll range collapsed; with a range of 300 the
        // padding is 300 expanded and 0 collapsed, keeping the content's bottom reachable while it
        // is pushed down.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
