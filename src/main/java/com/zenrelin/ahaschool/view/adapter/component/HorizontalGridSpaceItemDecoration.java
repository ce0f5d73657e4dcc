/*
 * Decoration that first derives the span and group index by plain division on spanCount, then
 * takes them from the GridLayoutManager's lookup when one is set. It swaps axes when that grid
 * scrolls horizontally: the span split then goes on top and bottom, and the gap between groups
 * goes on the left.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid of spanCount spans: horizontalSpace between items side by side and verticalSpace
 * between items one above the other, nothing at the outer edges. The span of each item comes from
 * the GridLayoutManager (so wide items are placed right), and a horizontally scrolling grid lays
 * its spans from top to bottom.
 */
public class HorizontalGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int horizontalSpace;
    private int verticalSpace;

    public HorizontalGridSpaceItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Fallback without a GridLayoutManager, one span per item: with spanCount 2, position 5
        // lands in span 1 of group 2.
        int spanIndex = position % spanCount;
        int groupIndex = position / spanCount;
        boolean horizontal = false;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            // The decoration's own spanCount is passed to the lookup, so the offsets follow the
            // grid's layout only while it equals the manager's span count.
            spanIndex = lookup.getSpanIndex(position, spanCount);
            groupIndex = lookup.getSpanGroupIndex(position, spanCount);
            horizontal = layoutManager.getOrientation() == RecyclerView.HORIZONTAL;
        }
        if (horizontal) {
            // The same split as the vertical case, on the other axis: with verticalSpace 20 and
            // spanCount 2, span 0 gets top 0 and bottom 10, span 1 top 10 and bottom 0.
            outRect.top = spanIndex * verticalSpace / spanCount;
            outRect.bottom = verticalSpace - (spanIndex + 1) * verticalSpace / spanCount;
            if (groupIndex > 0) {
                // Each later column of the scrolling grid is pushed right by the horizontal gap;
                // the first column stays flush.
                outRect.left = horizontalSpace;
            }
        } else {
            outRect.left = spanIndex * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (spanIndex + 1) * horizontalSpace / spanCount;
            // Rows after the first get the vertical gap above them.
            if (groupIndex > 0) {
                outRect.top = verticalSpace;
            }
        }
    }
}
