/*
 * Scrolling-view behavior for the content below an AppBarLayout that also sets the content's
 * bottom padding to how far the app bar can still scroll away. Each time the bar moves, the
 * padding is recomputed, and the content is laid out again only if the padding changed.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FullScreenScrollingBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;

    public FullScreenScrollingBehavior() {
        super();
    }

    public FullScreenScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        // Only the first dependency is kept, and it is cast to an AppBarLayout.
        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean changed = super.onDependentViewChanged(parent, child, dependency);

        int bottomPadding = calculateBottomPadding(appBarLayout);

        boolean invalidPadding = false;
        if (bottomPadding != child.getPaddingBottom()) {
            invalidPadding = true;
        }

        if (invalidPadding) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), bottomPadding);
            child.requestLayout();
        }
        return changed || invalidPadding;
    }

    /**
     * With a scroll range of 300 px, a fully expanded bar (top 0) gives 300 and a fully collapsed
     * one (top -300) gives 0.
     */
    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
