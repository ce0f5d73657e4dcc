/*
 * Item decoration that derives each item's column and row from the GridLayoutManager's
 * SpanSizeLookup. It splits the horizontal spacing between neighbouring columns so every column
 * gives up the same width. Any other layout manager is treated as a single column with one item
 * per row.
 */
package com.zenrelin.ahaschool.view.adapter.component;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid whose span count is read from its GridLayoutManager: horizontalSpacing between
 * columns, verticalSpacing between rows. includeEdge also puts the horizontal spacing at the left
 * and right edges, includeVerticalEdge the vertical spacing above the first and below the last row.
 * Columns keep equal widths.
 */
public class GridEdgeItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean includeEdge;
    private boolean includeVerticalEdge;

    public GridEdgeItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, spacing, includeEdge, includeEdge);
    }

    public GridEdgeItemDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge, boolean includeVerticalEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.includeVerticalEdge = includeVerticalEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Defaults for a layout manager that is not a grid: one span, column 0, and one row per
        // position.
        int spanCount = 1;
        int column = 0;
        int row = position;
        int lastRow = state.getItemCount() - 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            spanCount = layoutManager.getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
            // The row of the last item, so that only the bottom row receives a bottom edge.
            lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
        }
        if (includeEdge) {
            // With the edge, left = s - c*s/n and right = (c+1)*s/n. For s=30 and n=3, columns 0,
            // 1 and 2 get 30/10, 20/20 and 10/30: each gives up 40, and each gap is 30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
        } else {
            // Without the edge, left = c*s/n and right = s-(c+1)*s/n. For s=30 and n=3, columns
            // get 0/20, 10/10 and 20/0: each gives up 20, gaps are 30, and the outer edges are 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        }
        // Rows after the first always get the vertical spacing on top; the first row gets it only
        // with includeVerticalEdge.
        if (row > 0 || includeVerticalEdge) {
            outRect.top = verticalSpacing;
        }
        if (includeVerticalEdge && row == lastRow) {
            outRect.bottom = verticalSpacing;
        }
    }
}
