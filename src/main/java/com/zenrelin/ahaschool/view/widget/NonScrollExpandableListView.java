/*
 * Lets an ExpandableListView grow to the full height of its rows while non-scroll is on, which is
 * the default. It does this by replacing the height spec with a very large AT_MOST before the list
 * measures, and changing the flag requests a new layout so the next measure uses the new mode.
 */
package com.zenrelin.ahaschool.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that, when non-scroll is enabled, measures itself as tall as all its rows, so
 * it can sit in a scrolling parent that does the scrolling; otherwise it is a plain list.
 */
public class NonScrollExpandableListView extends ExpandableListView {

    private boolean nonScrollEnable = true;

    public NonScrollExpandableListView(Context context) {
        super(context);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNonScrollEnable(boolean nonScrollEnable) {
        if (this.nonScrollEnable != nonScrollEnable) {
            this.nonScrollEnable = nonScrollEnable;
            // Only a real change triggers a relayout, so repeated calls with the same value cost
            // nothing.
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is thrown away, so a fixed layout_height is also overridden
        // while the flag is on.
        if (nonScrollEnable) {
            // The largest size an AT_MOST spec can carry: every row is measured and laid out.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
